/*
 * Payment error case that carries a single message string.
 */
package app.payment

data class GrandTotalMismatch(val message: String) : PaymentError()
