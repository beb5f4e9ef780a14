/*
 * A second no-op callback that behaves the same as DefaultValueFactory.
 */
package app.background

object EmptyValueFactory : () -> Unit {
    override fun invoke() = Unit
}
