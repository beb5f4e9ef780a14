package app.wishlist2

/**
 * Lambda that invokes the wrapped callback.
 */
class ForwardingLambda(
    val onRetry: () -> Unit,
) : () -> Unit {
    /**
     * Adds no behaviour of its own; each call runs onRetry once.
     */
    override fun invoke() = onRetry.invoke()
}
