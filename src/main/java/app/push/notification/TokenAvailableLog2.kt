/*
 * Returns the constant log prefix for the token-available notification.
 */
package app.push.notification

internal object TokenAvailableLog2 : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_Utils notifyTokenAvailable() : "
}
