package app.payment

import com.garnelia.levelshoes.data.models.payment.GooglePayConfig
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.levelshoes.R
import org.json.JSONObject

/**
 * Answer of the wallet to whether it can pay: when it can, the payment sheet opens with the
 * session's config added to [request]; its result reaches the activity under
 * [GOOGLE_PAY_REQUEST_CODE]. When it cannot, the error dialog shows.
 */
class GooglePayReadyListener(
    private val fragment: WebPaymentFragment,
    private val config: GooglePayConfig,
    private val request: JSONObject,
    private val client: PaymentsClient,
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (!fragment.isAdded) return
        val ready = task.isSuccessful && task.result == true
        if (ready) {
            GooglePayRequestBuilder.writeConfig(config, request)
            val paymentDataRequest = PaymentDataRequest.fromJson(request.toString())
            AutoResolveHelper.resolveTask(
                client.loadPaymentData(paymentDataRequest),
                fragment.requireActivity(),
                GOOGLE_PAY_REQUEST_CODE
            )
        } else {
            fragment.showErrorDialog(
                fragment.getString(R.string.error),
                fragment.getString(R.string.start_payment_session_error_response)
            )
        }
    }

    companion object {
        /** The request code the activity reads the payment sheet's result under. */
        const val GOOGLE_PAY_REQUEST_CODE = 198
    }
}
