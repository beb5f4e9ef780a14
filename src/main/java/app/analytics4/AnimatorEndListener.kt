package app.analytics4

import android.animation.Animator

class AnimatorEndListener : Animator.AnimatorListener {

    /**
     * Cancel and end notifications call back into the same animator, while start and repeat do
     * nothing.
     */
    override fun onAnimationCancel(animation: Animator) {
        animation.cancel()
    }

    override fun onAnimationEnd(animation: Animator) {
        animation.end()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
