package app.analytics4

import android.animation.Animator

class AnimatorEndListener : Animator.AnimatorListener {

    private var cancelling = false

    /**
     * Cancel and end notifications call back into the same animator at most once, while start and repeat do
     * nothing.
     */
    override fun onAnimationCancel(animation: Animator) {
        if (cancelling) return
        cancelling = true
        try {
            animation.cancel()
        } finally {
            cancelling = false
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (animation.isRunning) animation.end()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
