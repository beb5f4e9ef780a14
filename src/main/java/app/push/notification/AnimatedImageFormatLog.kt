/*
 * Log-message supplier that returns the same constant prefix text every time it is invoked.
 */
package app.push.notification

internal object AnimatedImageFormatLog : () -> Any {
    override fun invoke(): Any = "PushBase_9.1.0_Utils isValidAnimatedImageFormat() : "
}
