package app.payment

import hd.t_2

data class UnknownPaymentResponse(val jsonObject: t_2): PaymentResponse() {
    /**
     * Printed as Unknown(jsonObject=...), using the wrapped value's own toString.
     */
    override fun toString(): String = "Unknown(jsonObject=$jsonObject)"
}
