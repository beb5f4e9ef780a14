/*
 * On each animation frame, linearly interpolates the container size from the initial to the target
 * dimension and writes it into layout params. The media container gets both width and height. Its
 * parent and the primary container get the width, and get the height only in FULLSCREEN. It logs
 * before and after each update.
 */
package app.player

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.config2.ViewDimension
import pl.DisplaySize

/**
 * This [AnimatorUpdateListener] will be called for any change in the animation view.
 */

internal class ResizeAnimationListener(
    private val builder: ResizeableNudgeBuilder,
    private val primaryContainerLayout: RelativeLayout,
    private val mediaContainer: FrameLayout,
    private val initialContainerDimension: ViewDimension,
    private val targetContainerDimension: ViewDimension,
    private val displaySize: DisplaySize
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction: Float = animation.animatedFraction
        builder.widgetBuilderMeta.sdkInstance.logger.log { "${builder.logTag} will animate dimensions $fraction for ${displaySize.name}" }
        // Example: width 300 to 1080 at fraction 0.5 gives 300 + 780 * 0.5 = 690. Shrinking 1080
        // to 300 at 0.25 gives 885, and toInt() drops any fractional part.
        val updatedWidth =
            (initialContainerDimension.width + (targetContainerDimension.width - initialContainerDimension.width) * fraction).toInt()

        val updatedHeight =
            (initialContainerDimension.height + (targetContainerDimension.height - initialContainerDimension.height) * fraction).toInt()

        builder.widgetBuilderMeta.sdkInstance.logger.log { "${builder.logTag} updated width for the view $updatedWidth and height $updatedHeight" }

        // Set the view with the updated dimensions
        val mediaLayoutParams = mediaContainer.layoutParams
        mediaLayoutParams.width = updatedWidth
        mediaLayoutParams.height = updatedHeight

        // The media container must have a parent that is a View, or this cast throws.
        val playerParentLayoutParams = (mediaContainer.parent as View).layoutParams
        playerParentLayoutParams.width = updatedWidth
        if (displaySize == DisplaySize.FULLSCREEN) {
            playerParentLayoutParams.height = updatedHeight
        } else {
            // Outside fullscreen, the parent's height wraps its content instead of following the
            // animated value.
            playerParentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val primaryLayoutParams = primaryContainerLayout.layoutParams
        primaryLayoutParams.width = updatedWidth
        if (displaySize == DisplaySize.FULLSCREEN) {
            primaryLayoutParams.height = updatedHeight
        } else {
            primaryLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        builder.widgetBuilderMeta.sdkInstance.logger.log { "${builder.logTag} done animating dimensions $fraction for ${displaySize.name}" }
    }
}
