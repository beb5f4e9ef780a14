/*
 * Holds a raw Gson JsonObject as a PaymentResponse and prints it as Unknown(jsonObject=...).
 */
package app.payment

import com.google.gson.JsonObject

data class UnknownPaymentResponse(val jsonObject: JsonObject): PaymentResponse() {
    override fun toString(): String = "Unknown(jsonObject=$jsonObject)"
}
