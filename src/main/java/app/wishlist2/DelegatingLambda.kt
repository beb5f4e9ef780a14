package app.wishlist2

/**
 * Lambda that delegates to a retry callback.
 */
class DelegatingLambda(
    val onRetry: () -> Unit,
) : () -> Unit {
    /**
     * Each call runs onRetry once and does nothing else.
     */
    override fun invoke() = onRetry.invoke()
}
