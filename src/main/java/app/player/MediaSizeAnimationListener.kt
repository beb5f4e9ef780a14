/*
 * On each animation frame, resizes the media view by handing the animator's fraction to
 * builder.updateViewAnimatedDimension. The target display size this listener was built with
 * decides the direction.
 */
package app.player

import android.animation.ValueAnimator
import android.view.View
import app.config2.ViewDimension
import pl.DisplaySize

/**
 * This [AnimatorUpdateListener] will be called for any change in the animation view.
 */
internal class MediaSizeAnimationListener(
    private val displaySize: DisplaySize,
    private val builder: ResizeableNudgeBuilder,
    private val mediaView: View,
    private val minimisedMediaDimension: ViewDimension,
    private val fullScreenMediaDimension: ViewDimension,
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // FULLSCREEN passes the minimised dimension first and the fullscreen one second, and
        // MINIMISED swaps them. Any other size leaves the view untouched.
        when(displaySize){
            DisplaySize.FULLSCREEN -> {
                builder.updateViewAnimatedDimension(
                    mediaView, minimisedMediaDimension, fullScreenMediaDimension, animation.animatedFraction)
            }
            DisplaySize.MINIMISED -> {
                builder.updateViewAnimatedDimension(
                    mediaView, fullScreenMediaDimension, minimisedMediaDimension, animation.animatedFraction, )
            }
            else -> {

            }
        }
    }
}
