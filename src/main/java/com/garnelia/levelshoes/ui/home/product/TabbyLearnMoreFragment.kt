/*
 * Shows an installment-payment explainer page in a WebView with JavaScript on. It loads the URL
 * from the fragment arguments, or a built-in default. The toolbar title comes from the
 * activity-scoped MainViewModel's localized strings, and the close icon pops the navigation back
 * stack.
 */
package com.garnelia.levelshoes.ui.home.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.analytics4.StringKeys
import app.product.TabbyLearnMoreFragmentBase
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentTabbyLearnMoreBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R

class TabbyLearnMoreFragment : TabbyLearnMoreFragmentBase() {

    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentTabbyLearnMoreBinding>(
            inflater,
            R.layout.fragment_tabby_learn_more,
            container,
            false
        )

        with(binding.webView) {
            visibility = View.VISIBLE
            // JavaScript is turned on before loadUrl, so the page's scripts run from the first
            // load.
            settings.javaScriptEnabled = true


            // Bundle.getString with a default returns the default both when the key is absent and
            // when it maps to null; only a missing arguments bundle skips loading and leaves the
            // WebView blank.
            arguments?.getString(
                "tabby_learn_more_url",
                "https://checkout.tabby.ai/promos/product-page/installments/en/"
            )?.let { loadUrl(it) }
        }


        with(binding.toolbar) {
            // Closing goes back to the product page.
            setOnRightIconClick {
                findNavController().popBackStack()
            }
            // Set up the title for CustomToolbar
            setTitle(
                viewModel.getLocalizedString(
                    requireContext(),
                    StringKeys.TABBY_LEARN_MORE
                )
            )
        }

        return binding.root
    }

}
