/*
 * Shows an HTML page, chosen by an identifier argument, in the title text view and lets the user
 * leave the screen by navigating up or pressing back. When the view is created, the fragment
 * starts a repository fetch in the view model's coroutine scope and stores the result in the view
 * model's live data. It observes that live data with the view's lifecycle, so the text renders
 * whenever the content arrives or changes.
 */
package com.garnelia.levelshoes.ui.profile.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.DeviceInfoDialogBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import kotlinx.coroutines.launch
import base.BaseFragment

class TermsAndConditionsFragment : BaseFragment() {

    val termsViewModel: TermsAndConditionsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    lateinit var binding: DeviceInfoDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned only here, so onViewCreated, which uses it right away, depends
        // on this having run first.
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_terms_and_conditions,
                container,
                false
            ) as DeviceInfoDialogBinding
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Opened with a slide transition: show a back arrow instead of the close icon
        if (arguments?.getBoolean(
                "IS_SLIDE_TRANSITION",
                false
            ) == true
        ) {
            binding.closeButton.setImageResource(R.drawable.ic_arrow_left_alt_24dp_black)
        }
        val viewModel = termsViewModel
        // If no identifier argument is given, the default page key "terms-conditions" is loaded.
        val identifier = arguments?.getString("identifier") ?: "terms-conditions"
        // The fetch runs in viewModelScope, so it survives view recreation but not clearing of the
        // view model; each onViewCreated starts another fetch.
        viewModel.viewModelScope.launch {
            viewModel.mutableContent.value = viewModel.registerRepository.getPageContent(identifier)
        }
        // Null content renders as an empty string rather than failing.
        termsViewModel.content.observe(viewLifecycleOwner) { content ->
            binding.titleText.text =
                HtmlCompat.fromHtml(content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // This goes through the back dispatcher, so registered back callbacks run, unlike the
        // close button's direct navigateUp.
        binding.subtitleText.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object
}
