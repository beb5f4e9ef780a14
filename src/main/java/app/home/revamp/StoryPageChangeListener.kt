/*
 * When the player for story segment index becomes ready, sizes that segment's progress animation
 * to the media length and starts it.
 */
package app.home.revamp

import android.view.View
import androidx.media3.common.Player
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import app.story.ProgressAnimationListener
import app.story.StorySegmentProgressBar
import app.story.StoryView

class StoryPageChangeListener(
    private val fragment: StoryComponentFragment,
    private val adapter: StoryView,
    private val index: Int
) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_READY) {
            fragment.binding.progressBar.visibility = View.GONE
            // Milliseconds become whole seconds, e.g. 15400 gives 15 and then a 15000 ms
            // animation; a null player gives 0.
            val durationInSeconds = fragment.mediaPlayer.player?.duration?.toInt()?.div(1000) ?: 0

            adapter.binding.loaderProgressBar.visibility = View.GONE
            (adapter.progressBars[index] as StorySegmentProgressBar).apply {
                this.durationInSeconds = durationInSeconds
                // Removing old progress listeners before adding one keeps a repeated READY event
                // from stacking them.
                animator.listeners?.filterIsInstance<ProgressAnimationListener>()?.forEach { animator.removeListener(it) }
                animator.cancel()
                animator.addListener(ProgressAnimationListener(this))
                animator.duration = (this.durationInSeconds * 1000).toLong()
                animator.start()
                isCompleted = true
            }
        }
    }
}
