package co.aldarix.sdk.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import co.aldarix.sdk.PaymentError
import co.aldarix.sdk.PaymentResult
import com.levelshoes.R

/**
 * Watches the checkout page: the progress bar shows while a page loads, and reaching one of the
 * merchant's success, failure or cancel URLs ends the payment with that result.
 */
internal class PaymentWebViewClient(private val fragment: WebViewFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        finishOn(request.url.toString())

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * True when the URL is one of the merchant's result pages and the payment has been ended.
     */
    private fun finishOn(url: String): Boolean {
        val merchantUrl = fragment.merchantUrl ?: return false
        val result = when {
            matches(url, merchantUrl.success) -> PaymentResult.success()
            matches(url, merchantUrl.failure) -> PaymentResult.error(PaymentError("Payment failed"))
            matches(url, merchantUrl.cancel) -> PaymentResult.cancel()
            else -> return false
        }
        fragment.activity?.let {
            it.setResult(Activity.RESULT_OK, Intent().apply { putExtra("payment_result", result) })
            it.finish()
        }
        return true
    }

    private fun matches(url: String, target: String?): Boolean = !target.isNullOrEmpty() && url.startsWith(target)
}
