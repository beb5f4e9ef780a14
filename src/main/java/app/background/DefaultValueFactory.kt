/*
 * A shared no-op callback: calling it does nothing and returns Unit.
 */
package app.background

object DefaultValueFactory : () -> Unit {
    override fun invoke() = Unit
}
