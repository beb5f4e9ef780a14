// Stands in for a merged error listener of an app view and a messaging-SDK video nudge (left out: the nudge branch needs SDK classes not in the tree); only the app's branch.
package app.background

import android.media.MediaPlayer
import android.view.View
import com.garnelia.levelshoes.ui.common.views.MediaPlayerView

/** eventType 0: primaryObject is a MediaPlayerView and secondaryObject its MediaPlayer. */
class MediaPlayerErrorListener(
    private val eventType: Int,
    private val primaryObject: Any,
    private val secondaryObject: Any
) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        val mediaPlayerView = primaryObject as MediaPlayerView
        val player = secondaryObject as MediaPlayer
        mediaPlayerView.binding.thumbnail.visibility = View.VISIBLE
        mediaPlayerView.binding.textureView.visibility = View.GONE
        // Resets the captured player, not the callback argument, after swapping the texture back
        // to the placeholder; true marks the error handled so playback does not restart.
        player.reset()
        return true
    }
}
