package app.wishlist2

/**
 * Lambda that invokes different callbacks based on a Boolean.
 */
class ConditionalInvokeLambda(
    val invokeTrue: () -> Unit,
    val invokeFalse: (() -> Unit)?,
    val isTrue: Boolean
) : () -> Unit {
    override fun invoke() {
        // isTrue is fixed at construction; a null invokeFalse makes the false case a no-op.
        if (isTrue) invokeTrue.invoke() else invokeFalse?.invoke()
    }
}
