package app.wishlist.ui

/**
 * Invokes the wrapped callback.
 */
class ActionLambda(
    private val onClick: () -> Unit,
) : Function0<Unit> {
    /**
     * Calls the wrapped callback on every invocation. As a Function0, an instance can be passed
     * wherever () -> Unit is expected.
     */
    override fun invoke() {
        onClick()
    }
}
