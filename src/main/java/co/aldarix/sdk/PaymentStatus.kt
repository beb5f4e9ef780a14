package co.aldarix.sdk

/**
 * Where a payment stands, passed to the payment screen as its "payment_status" argument.
 */
enum class PaymentStatus {
    STATUS_INITIALIZE,
    STATUS_SUCCESS,
    STATUS_CANCEL,
    STATUS_ERROR
}
