// Stands in for the messaging SDK's log of a failed in-app control button image (its in-app runtime is not in the tree).
package app.switchmap

object BitmapErrorLogLambda : () -> String {
    override fun invoke(): String = "InApp_9.1.0_ResizeableNudgeBuilder createControllerButton(): couldn't draw the image"
}
