/*
 * Stateless no-argument function that returns true on every call.
 */
package giftcard.ui

object AlwaysTrueLambda : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
