package app.story

import android.animation.Animator

class ProgressAnimationListener(val progressBar: StorySegmentProgressBar) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * Dropping the listeners keeps the end callback that follows a cancel from advancing the
     * story.
     */
    override fun onAnimationCancel(animation: Animator) {
        animation.removeAllListeners()
    }

    override fun onAnimationEnd(animation: Animator) {
        // The story view moves on from the story whose bar filled.
        progressBar.controller.onStoriesCompleted(progressBar.index)
    }
}
