/*
 * Ties a story animation to playback: its start resumes the current story and hides the spinner, a
 * cancel only hides the spinner, and end or repeat do nothing.
 */
package app.home.revamp

import android.animation.Animator
import android.view.View
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import app.story.StoryView

class StoryAnimatorListener(
    private val fragment: StoryComponentFragment,
    private val adapter: StoryView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        adapter.resumeCurrent()
        fragment.binding.progressBar.visibility = View.GONE
    }
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {
        fragment.binding.progressBar.visibility = View.GONE
    }
    override fun onAnimationRepeat(animation: Animator) {}
}
