/*
 * A shared action that does nothing, for places where a () -> Unit is required.
 */
package app.analytics

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
