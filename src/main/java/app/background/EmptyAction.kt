/*
 * A shared no-op callback; invoking it does nothing and returns Unit.
 */
package app.background

object EmptyAction: () -> Unit {
    override fun invoke() {

    }
}
