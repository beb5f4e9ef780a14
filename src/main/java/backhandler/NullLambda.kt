/*
 * Zero-argument function that always returns null, usable as a null default factory.
 */
package backhandler

object NullLambda : Function0<Any?> {
    override fun invoke(): Any? = null
}
