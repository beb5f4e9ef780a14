package co.aldarix.sdk.ui

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Lets the checkout page ask for a file (an ID document, say): the system chooser opens and its
 * answer goes back to the page through the fragment.
 */
internal class PaymentWebChromeClient(private val fragment: WebViewFragment, private val requestCode: Int) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // A chooser still open gets no answer; the new request replaces it.
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(fileChooserParams.createIntent(), requestCode)
        return true
    }
}
