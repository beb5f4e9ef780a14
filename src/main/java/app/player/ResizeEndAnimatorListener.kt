/*
 * Animator listener for the change to fullscreen. On start it passes MINIMISED to
 * onDisplaySizeChangeStart. On end it stretches the parent layout and the media layout's parent to
 * full height, pins the parent to the top, shows only the minimise button and reports FULLSCREEN.
 * Like the minimise listener, it removes itself and recenters the centered view.
 */
package app.player

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import pl.DisplaySize

internal class ResizeEndAnimatorListener(
    val builder: ResizeableNudgeBuilder,
    val parentLayout: RelativeLayout,
    val mediaLayout: FrameLayout,
    val fullscreenButton: ImageView,
    val minimiseButton: ImageView,
    val animatorSet: AnimatorSet,
    val centeredView: View
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        parentLayout.layoutParams.run {
            this as FrameLayout.LayoutParams
            // OR-ing keeps any horizontal gravity already set while adding top alignment.
            gravity = gravity or Gravity.TOP
            height = ViewGroup.LayoutParams.MATCH_PARENT
            parentLayout.layoutParams = this
        }

        (mediaLayout.parent as View).layoutParams = (mediaLayout.parent as View).layoutParams.apply {
            // The media layout's parent must be a View, and its height is stretched to match the
            // parent layout's new full height.
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        fullscreenButton.visibility = View.GONE
        minimiseButton.visibility = View.VISIBLE

        // Removed so that a restarted set does not rerun this end logic.
        animatorSet.removeListener(this)
        builder.onDisplaySizeChangeEnd(DisplaySize.FULLSCREEN)
        centeredView.run {
            this.layoutParams.run {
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
        builder.onDisplaySizeChangeStart(DisplaySize.MINIMISED)
    }
}
