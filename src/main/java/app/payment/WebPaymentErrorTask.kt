/*
 * Acts for a WebPaymentFragment: kind 0 reports a payment error and leaves the screen, and any
 * other kind passes the JSON to handleOrderResponse. The error path hides and blanks the web view,
 * parses the JSON with a generic fallback, posts the mapped error to the order review view model
 * and then navigates up.
 */
package app.payment

import android.view.View
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import com.levelshoes.R
import androidx.navigation.fragment.NavHostFragment
import app.orderreview.mapErrorResponse
import app.wrappers.ValueHolder
import com.google.gson.Gson

class WebPaymentErrorTask(
    private val fragment: WebPaymentFragment,
    private val json: String,
    private val kind: Int,
) : Runnable {
    // kind 0: show the error from the json and leave the screen, else: handle the order response
    override fun run() {
        when (kind) {
            0 -> {
                fragment.binding.webView.setVisibility(View.GONE)
                fragment.binding.webView.loadUrl("about:blank")
                val context = fragment.requireContext()
                // Malformed JSON gives null through the catch, and Gson also returns null for
                // empty input. Both cases fall back to the generic error.
                val errorResponse: LevelShoesErrorResponse? = try {
                    Gson().fromJson(json, LevelShoesErrorResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                val orderResponse = errorResponse ?: LevelShoesErrorResponse(
                    context.getString(R.string.error),
                    null,
                    context.getString(R.string.generic_error_message),
                    null,
                )
                val mappedError = mapErrorResponse(fragment.requireContext(), orderResponse)
                // postValue delivers the value on the main thread, whichever thread calls it.
                fragment.orderReviewViewModel.paymentErrorEvent
                    .postValue(ValueHolder(mappedError))
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            else -> {
                fragment.handleOrderResponse(json)
            }
        }
    }
}
