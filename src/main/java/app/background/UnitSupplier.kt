/*
 * A no-op no-argument function object; each call just returns Unit.
 */
package app.background

object UnitSupplier : () -> Unit {
    override operator fun invoke(): Unit = Unit
}
