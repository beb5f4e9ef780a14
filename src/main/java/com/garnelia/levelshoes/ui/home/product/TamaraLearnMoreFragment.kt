/*
 * Builds a widget URL for an installment-payment explainer from the fragment arguments, the
 * configured currency and the current store country, then loads it in a WebView with JavaScript
 * enabled. The toolbar's close icon starts a coroutine in the fragment's lifecycleScope, and its
 * title comes from the activity-scoped MainViewModel.
 */
package com.garnelia.levelshoes.ui.home.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.analytics4.StringKeys
import androidx.lifecycle.lifecycleScope
import app.product.TamaraLearnMoreSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.product.TamaraLearnMoreFragmentBase
import app.databinding.FragmentTamaraLearnMoreBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R

class TamaraLearnMoreFragment : TamaraLearnMoreFragmentBase() {

    companion object

    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentTamaraLearnMoreBinding>(
            inflater,
            R.layout.fragment_tamara_learn_more,
            container,
            false
        )

        with(binding.webView) {
            visibility = View.VISIBLE
            settings.javaScriptEnabled = true
            // The base URL is appended as it is and followed directly by lang=, so it must already
            // end with the query separator (? or &) for the parameters to parse.
            val tamaraLearMoreUrl = arguments?.getString("tamara_learn_more_url")
            val lang = arguments?.getString("en")
            val price = arguments?.getDouble("250.60")
            val currency =
                arguments?.getString("en")?.let { viewModel.configurationRepository.getCurrency() }
            // The store code is uppercased, for example ae becomes AE.
            val countryCode = viewModel.country?.storeCode?.uppercase()
            // requireArguments throws IllegalStateException when the fragment has no arguments,
            // and getInt yields 0 when the key is absent.
            val numberOfInstallments = requireArguments().getInt("NUMBER_OF_INSTALLMENTS")

            val tamaraUrl = StringBuilder().apply {
                append(tamaraLearMoreUrl)
                append("lang=").append(lang).append("&widgetType=product-widget")
                    .append("&paymentType=installment").append("&price=").append(price)
                    .append("&currency=").append(currency)
                    .append("&domain=www.storefront.example&countryCode=").append(countryCode)
                    .append("&numberOfInstallments=").append(numberOfInstallments)
            }.toString()
            loadUrl(tamaraUrl)


        }


        with(binding.toolbar) {
            // Closing goes back to the product page.
            setOnRightIconClick {
                // The coroutine is tied to lifecycleScope, so it is cancelled if the fragment is
                // destroyed first; the cast to the suspend lambda type is unchecked, hence the
                // suppression.
                @Suppress("UNCHECKED_CAST")
                lifecycleScope.launch(
                    block = TamaraLearnMoreSuspendLambda(this@TamaraLearnMoreFragment, null)
                        as suspend CoroutineScope.() -> Unit
                )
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
