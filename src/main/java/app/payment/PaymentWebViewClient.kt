package app.payment

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment

/**
 * Shows the progress bar while a payment page loads and keeps every page inside the web view.
 */
class PaymentWebViewClient(private val fragment: WebPaymentFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (fragment.view != null) fragment.binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (fragment.view != null) fragment.binding.progressBar.visibility = View.GONE
    }
}
