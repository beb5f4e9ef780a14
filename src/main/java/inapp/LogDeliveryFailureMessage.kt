/*
 * Supplies a fixed log-message prefix for delivery-failure logging on every invoke.
 */
package inapp

internal object LogDeliveryFailureMessage : Function0<String> {
    override fun invoke(): String = "InApp_9.1.0_DeliveryLogger logDeliveryFailureOnExceptionIfRequired() : "
}
