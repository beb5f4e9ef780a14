package app.payment

import android.webkit.JavascriptInterface
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment

/**
 * What the payment page tells the app through the global object it is added under: [kind] 0
 * receives an error to show, any other kind the placed order. The page calls on a background
 * thread, so the answer is handled on the main thread.
 */
class PaymentJsBridge(
    private val fragment: WebPaymentFragment,
    private val kind: Int,
) {
    @JavascriptInterface
    fun postMessage(json: String) {
        fragment.activity?.runOnUiThread(WebPaymentErrorTask(fragment, json, kind))
    }

    companion object {
        const val ERROR_BRIDGE = "LevelShowError"
        const val ORDER_SUCCESS_BRIDGE = "LevelOrderSuccess"
    }
}
