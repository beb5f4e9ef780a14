/*
 * Loads a content page named by the "identifier" argument and shows its HTML in a text view, with
 * snackbar messages for failures. Once the view exists, the fragment starts the fetch on its view
 * model and then observes that view model's state. A Loading state toggles a progress overlay, and
 * a response is checked and rendered. Each error kind maps to a message. A forced-logout state
 * calls OneSignalUtils.clearOneSignal and hands the response to the home activity type that hosts
 * the fragment. The binding and the snackbar helper are set in the view callbacks and used by
 * every state handler.
 */
package com.garnelia.levelshoes.ui.profile.policy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.background.SnackbarHelper
import app.databinding.FragmentPrivacyAndCookiePolicyBinding
import app.privacy.BasePolicyFragment
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer

@AndroidEntryPoint
class PrivacyAndCookiePolicyFragment : BasePolicyFragment() {

    /**
     * Scoped to this fragment, so the request and its last state outlive a view re-creation while
     * the fragment itself stays.
     */
    val viewModel by viewModels<PrivacyAndCookiePolicyViewModel>()
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentPrivacyAndCookiePolicyBinding
    private var coordinatorHelper: SnackbarHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyAndCookiePolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Screens opened with a slide transition show a back arrow instead of the close icon
        if(arguments?.getBoolean("IS_SLIDE_TRANSITION", false) == true)
            binding.closeButton.apply {
                setImageResource(R.drawable.ic_arrow_left_alt_24dp_black)
            }

        // Without the argument, the privacy and cookies page is loaded; the preferences screen
        // passes the same value explicitly.
        val identifier = arguments?.getString("identifier") ?: "privacy-cookies"
        // Runs on the view model's scope, so leaving this view does not cancel the request; each
        // onViewCreated starts a new request.
        viewModel.viewModelScope.launch {
            viewModel.getPrivacyPolicyWebContent(identifier)
        }
        // Built before observation starts because showInfoToast silently does nothing while the
        // helper is null; states set by the launch above reach the fragment only once the observer
        // below is registered.
        coordinatorHelper =
            SnackbarHelper(
                requireContext(),
                binding.coordinatorLayout
            )
        // A newly registered observer first receives the latest state, then every later one.
        viewModel.state.observe(viewLifecycleOwner, Observer { t ->
            when (t) {
                is PrivacyAndCookiePolicyState.SocketTimeoutError,
                is PrivacyAndCookiePolicyState.SomethingWentWrongError -> {
                    // Timeouts and unclassified errors share the generic message.
                    showInfoToast(getString(R.string.something_went_wrong_title))
                }
                is PrivacyAndCookiePolicyState.IllegalStateError -> {
                    showInfoToast((t as PrivacyAndCookiePolicyState.IllegalStateError).error.message())
                }
                is PrivacyAndCookiePolicyState.IoError -> {
                    showInfoToast(getString(R.string.no_internet_connection))
                }
                is PrivacyAndCookiePolicyState.Loading -> {
                    showProgressOverlay((t as PrivacyAndCookiePolicyState.Loading).show)
                }
                is PrivacyAndCookiePolicyState.PrivacyAndCookiePolicyResponse -> {
                    responseReceived((t as PrivacyAndCookiePolicyState.PrivacyAndCookiePolicyResponse).response)
                }
                is PrivacyAndCookiePolicyState.ActionForceLogoutState -> {
                    (t  as PrivacyAndCookiePolicyState.ActionForceLogoutState).logOutUser(requireContext())
                }
            }
        })

    }

    private fun responseReceived(response: ContentResponse?) {
        if (response != null) {
            if (response.status == 0) {
                // Status 0 is treated as a failure and the response's own error text is shown; any
                // other status still needs non-null content, so status 1 with null data gets the
                // generic message.
                showInfoToast(response.error.message)
            } else {
                response.data?.content?.let {
                    setupPrivacyContent(it)
                }?: run {
                    showInfoToast(getString(R.string.something_went_wrong_title))
                }
            }
        } else {
            // A null response gets the same generic message as missing content.
            showInfoToast(getString(R.string.something_went_wrong_title))
        }
    }

    /** Shows the page's HTML in the text view. */
    fun setupPrivacyContent(content: String) {
        binding.textContent.text =
            androidx.core.text.HtmlCompat.fromHtml(content, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun showProgressOverlay(show : Boolean) {
        // Stays visible from Loading(true) until the view model posts Loading(false).
        binding.view.isVisible = show
    }

    private fun showInfoToast(toastText: String) {
        coordinatorHelper?.showToast(toastText)
    }

    private fun ForceLogutResponse.logOutUser(context: Context) {
        // Acts only when from equals 2; any other value does nothing.
        if (from == 2) {
            OneSignalUtils.clearOneSignal(context)

            // The two launches use safe casts, so only the one matching the host activity's type
            // calls forceLogout; if the host is neither type, only clearOneSignal runs.
            lifecycleScope.launch {
                (activity as? HomeNavigation)?.forceLogout(this@logOutUser)
            }

            lifecycleScope.launch {
                (activity as? EPXHomeNavigation)?.forceLogout(this@logOutUser)
            }
        }
    }

    companion object


}
