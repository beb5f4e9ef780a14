/*
 * Routes the payment WebView's file-chooser and web permission requests to the owning
 * WebPaymentFragment. A file-chooser request stores the WebView callback on the fragment and opens
 * an image-only picker through the fragment's launcher. Permission requests branch on the
 * fragment's payment method. Google Pay hands the request to a coroutine in the view lifecycle
 * scope. An Adyen card payment checks the camera permission, then either grants at once or parks
 * the request on the fragment and launches a prompt. Any other method is denied.
 */
package app.payment

import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.PickVisualMediaRequest
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PaymentWebChromeClient(val fragment: WebPaymentFragment) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Kept on the fragment because the picker result arrives asynchronously, after this method
        // has already returned; a later chooser request overwrites the stored callback.
        fragment.filePathCallback = filePathCallback
        // The picker is fixed to images; fileChooserParams, such as accepted types or multiple
        // selection, are never consulted.
        val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
        val requestBuilder = PickVisualMediaRequest.Builder()
        requestBuilder.setMediaType(mediaType)
        val mediaRequest = requestBuilder.build()
        fragment.resultLauncher.launch(mediaRequest)
        // Returning true tells WebView the chooser is handled here, so the stored callback has to
        // be invoked eventually for the page to get an answer.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {

        when (fragment.paymentMethod) {
            // The request is passed unchanged to a suspend call in the view lifecycle scope, which
            // is cancelled if the view is destroyed first; nothing here grants or denies it.
            PaymentType.GOOGLE_PAY -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.payWebGooglePaymentAsync(request)
            }

            PaymentType.ADYEN_CREDIT_CARD -> {
                // Only the camera permission is checked; when it is held, every resource in the
                // page's request is granted together.
                val granted = androidx.core.content.PermissionChecker.checkSelfPermission(
                    fragment.requireContext(),
                    "android.permission.CAMERA"
                )
                if (granted == PackageManager.PERMISSION_GRANTED) {
                    request.grant(request.resources)
                } else {
                    // Parked so it can be answered once the asynchronous permission prompt
                    // returns; a second request arriving before then replaces the first.
                    fragment.pendingPermissionRequest = request
                    fragment.mediaChooserLauncher.launch("android.permission.CAMERA")
                }
            }

            else -> {
                // Every other payment type has the page's request refused outright.
                request.deny()
            }
        }
    }
}
