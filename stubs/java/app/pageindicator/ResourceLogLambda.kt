// Stands in for the messaging SDK's log of the in-app control buttons' images (its in-app runtime is not in the tree).
package app.pageindicator

/** Variant 1: the drawable [resourceId] will be drawn; any other value: it was drawn. */
class ResourceLogLambda(private val resourceId: Int, private val variant: Int) : () -> String {
    override fun invoke(): String = when (variant) {
        1 -> "InApp_9.1.0_ResizeableNudgeBuilder createControllerButton(): will draw resource $resourceId"
        else -> "InApp_9.1.0_ResizeableNudgeBuilder createControllerButton(): drew resource $resourceId"
    }
}
