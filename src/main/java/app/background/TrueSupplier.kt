/*
 * A no-argument function object whose every call returns true.
 */
package app.background

object TrueSupplier : () -> Boolean {
    override operator fun invoke(): Boolean = true
}
