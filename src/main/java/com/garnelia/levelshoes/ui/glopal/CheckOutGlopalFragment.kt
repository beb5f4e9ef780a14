/*
 * Shows a hosted payment checkout page inside a WebView. The fragment observes the view model's
 * payment-session LiveData. While loading, it shows a progress bar. On success it enables
 * JavaScript, registers two bridge objects the page can call as LevelOrderSuccess and
 * LevelShowError, and loads the session's action URL. On error, or when there is no URL, it shows
 * a dialog. Calls from the page are posted onto the fragment's view, and the bottom navigation and
 * badge are hidden while this screen is shown.
 */
package com.garnelia.levelshoes.ui.glopal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.fragment.app.viewModels

import app.network2.ApiResource
import app.network2.ResourceStatus

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse
import com.garnelia.levelshoes.utils.CustomBadgeCount

import com.levelshoes.R

import dagger.hilt.android.AndroidEntryPoint

import base.BaseFragment
import android.webkit.WebViewClient

import app.databinding.FragmentCheckOutGlopalBinding

import app.analytics4.AppUtils

import androidx.lifecycle.Observer


@AndroidEntryPoint
class CheckOutGlopalFragment : BaseFragment() {

    lateinit var binding: FragmentCheckOutGlopalBinding
    private val viewModel: CheckOutGlopalViewModel by viewModels()

    companion object {
        private const val DEFAULT_ERROR_CODE = 0
    }

    // START OF CALLBACK FOR MESSAGES
    private inner class SuccessJsBridge {
        /**
         * Page script calls this as LevelOrderSuccess.postMessage on the WebView's bridge thread,
         * so the work is posted to the view to run on the main thread; if the view is already
         * destroyed, view is null and the message is dropped.
         */
        @JavascriptInterface
        fun postMessage(value: String?) {

            view?.post(SuccessMessageRunnable(value, 10, this@CheckOutGlopalFragment))
        }
    }
    // Receives error messages posted by the checkout page
    private inner class ErrorJsBridge {
        @JavascriptInterface
        fun postMessage(value: String?) {
            // Called as LevelShowError.postMessage, with the same thread hop and the same drop
            // once the view is gone.
            view?.post(ErrorMessageRunnable(value, 15, this@CheckOutGlopalFragment))
        }
    }

    /**
     * Reads binding, so it may only run while the view exists; the observe call below guarantees
     * that.
     */
    private val resultObserver = Observer<ApiResource<StartPaymentSessionResponse?>> {
        when (it.status) {
            ResourceStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
            ResourceStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                val paymentUrl = it.data?.action?.url

                // JavaScript and both bridges are set up before loadUrl so the page can reach
                // them; a repeated SUCCESS re-registers them, and an object under the same name
                // replaces the earlier one.
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.addJavascriptInterface(SuccessJsBridge(), "LevelOrderSuccess")
                binding.webView.addJavascriptInterface(ErrorJsBridge(), "LevelShowError")
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to a browser app.
                binding.webView.webViewClient = WebViewClient()

                if (paymentUrl != null) {
                    binding.webView.loadUrl(paymentUrl)

                } else {
                    showError(getString(R.string.error_view_message))
                }
            }
            // A null message becomes an empty string, so the dialog is still shown.
            ResourceStatus.ERROR -> showError(it.message ?: "")
        }
    }

    /**
     * Needs an attached fragment because of requireContext; the OK button only dismisses the
     * dialog.
     */
    fun showError(error: String) {
        binding.progressBar.visibility = View.GONE
        AppUtils.createMessageDialogBuilder(
            requireContext(),
            error,
            getString(R.string.start_payment_session_error_response)
        ).apply {
            setPositiveButton(getString(R.string.ok), null)
        }.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_check_out_glopal, container, false)
        // Binding is assigned here, before onViewCreated, because the listener and observer there
        // use it.
        binding = FragmentCheckOutGlopalBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageBack.setOnClickListener { requireActivity().onBackPressed() }
        // Safe calls skip these views when the host activity's layout lacks them.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility =
            View.GONE
        requireActivity().findViewById<CustomBadgeCount>(R.id.badge_count)?.visibility =
            View.GONE

        // Using viewLifecycleOwner stops delivery when the view is destroyed, and any current
        // value is delivered as soon as the view is started.
        viewModel.paymentSession.observe(viewLifecycleOwner, resultObserver)

    }


}
