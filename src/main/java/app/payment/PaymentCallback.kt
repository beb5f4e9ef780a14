/*
 * Routes an activity result into a WebPaymentFragment by an integer kind: a Boolean to its
 * permission requester, a Boolean that grants or denies its pending web permission request, or a
 * picked Uri for its pending file callback. Each pending request or callback is cleared once it
 * has been answered, so a repeated result is dropped.
 */
package app.payment

import android.net.Uri
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import androidx.activity.result.ActivityResultCallback

class PaymentCallback(
    private val fragment: WebPaymentFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    // kind 0: permission result for the requester, 1: web page permission request, else: picked file
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean result throws ClassCastException here, and the same holds
                // in the next branch.
                val granted = result as Boolean
                // Does nothing when no result is awaited. A second answer to the same request is
                // ignored.
                fragment.permissionRequester.onActivityResult(granted)
            }
            1 -> {
                val granted = result as Boolean
                val request = fragment.pendingPermissionRequest
                if (request != null) {
                    if (granted) {
                        // Grants exactly the resources that the request itself lists.
                        request.grant(request.getResources())
                    } else {
                        request.deny()
                    }
                    fragment.pendingPermissionRequest = null
                }
            }
            else -> {
                val uri = result as Uri?
                val filePathCallback = fragment.filePathCallback
                if (filePathCallback != null) {
                    // When nothing was picked, the callback gets null, not an empty array.
                    filePathCallback.onReceiveValue(if (uri != null) arrayOf(uri) else null)
                    fragment.filePathCallback = null
                }
            }
        }
    }

    /**
     * Each helper fixes the kind and builds a fresh callback for one result: onFileChooserResult
     * uses 0, onMediaChooserResult uses 1 and onResultLaunched uses 2.
     */
    companion object {
        @JvmStatic
        fun onFileChooserResult(fragment: WebPaymentFragment, result: Any?) = PaymentCallback(fragment, 0).onActivityResult(result)

        @JvmStatic
        fun onMediaChooserResult(fragment: WebPaymentFragment, result: Any?) = PaymentCallback(fragment, 1).onActivityResult(result)

        @JvmStatic
        fun onResultLaunched(fragment: WebPaymentFragment, result: Any?) = PaymentCallback(fragment, 2).onActivityResult(result)
    }
}
