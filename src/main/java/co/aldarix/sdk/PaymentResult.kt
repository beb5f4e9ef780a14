package co.aldarix.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the payment screen hands back to the app in its "payment_result" extra.
 */
@Parcelize
data class PaymentResult(val status: PaymentStatus, val error: PaymentError? = null) : Parcelable {
    companion object {
        @JvmStatic
        fun success() = PaymentResult(PaymentStatus.STATUS_SUCCESS)

        @JvmStatic
        fun cancel() = PaymentResult(PaymentStatus.STATUS_CANCEL)

        @JvmStatic
        fun error(error: PaymentError) = PaymentResult(PaymentStatus.STATUS_ERROR, error)
    }
}
