package app.background

/**
 * A no-op handler that CustomProgressBar passes as onClick, so overlay taps do nothing.
 */
object ProgressOverlayClick : () -> Unit {
    override fun invoke() {
        // intentionally does nothing
    }
}
