/*
 * Switches a view's visibility when an animation starts or ends, with the integer mode choosing
 * both the view type and the change.
 */
package app.pelrivel

import android.animation.Animator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.garnelia.levelshoes.ui.common.views.CustomToolbar

internal class AnimatorVisibilityListener(
    private val mode: Int,
    private val view: View,
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> (view as AppCompatImageView).visibility = View.GONE
            1 -> (view as AppCompatImageView).visibility = View.VISIBLE
        }
    }

    /**
     * Mode 0 shows the image while it animates and hides it at the end. Mode 1 only shows it at
     * the end. Any other mode needs a CustomToolbar, or the cast throws.
     */
    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> (view as AppCompatImageView).visibility = View.VISIBLE
            1 -> Unit
            else -> (view as CustomToolbar).binding.textView.visibility = View.VISIBLE
        }
    }
}
