/*
 * Animator listener attached to a resize AnimatorSet. At start it reapplies the container style to
 * the container's FrameLayout params and passes FULLSCREEN to onDisplaySizeChangeStart. At end it
 * swaps the buttons so only the fullscreen button shows, then reports MINIMISED to the builder.
 */
package app.player

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import c5.BannerViewModelStarter
import pl.DisplaySize

internal class MinimiseStartAnimatorListener(
    val builder: ResizeableNudgeBuilder,
    val containerLayout: RelativeLayout,
    val minimiseButton: ImageView,
    val fullscreenButton: ImageView,
    val animatorSet: AnimatorSet,
    val centeredView: View
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        minimiseButton.visibility = View.GONE
        fullscreenButton.visibility = View.VISIBLE

        // Detaching itself keeps this end logic from running again if the same set is restarted.
        animatorSet.removeListener(this)
        builder.onDisplaySizeChangeEnd(DisplaySize.MINIMISED)
        centeredView.run {
            this.layoutParams.run {
                // The cast requires the centered view to sit in a FrameLayout, and reassigning the
                // params afterwards makes the new gravity take effect.
                this as FrameLayout.LayoutParams
                gravity = Gravity.CENTER
                centeredView.layoutParams = this
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        BannerViewModelStarter.applyContainerStyle(
            builder.data.sdkInstance,
            containerLayout.layoutParams as FrameLayout.LayoutParams,
            builder.data.widgetStyle.containerStyle
        )
        builder.onDisplaySizeChangeStart(DisplaySize.FULLSCREEN)
    }
}
