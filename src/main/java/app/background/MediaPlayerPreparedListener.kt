package app.background

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.garnelia.levelshoes.ui.common.views.MediaPlayerView

/**
 * When preparation finishes, hides the view's thumbnail and starts the captured player. The
 * callback's own argument is ignored.
 */
class MediaPlayerPreparedListener(
    private val mediaPlayerView: MediaPlayerView,
    private val mediaPlayer: MediaPlayer
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(p1: MediaPlayer?) {
        mediaPlayerView.binding.thumbnail.visibility = View.GONE
        mediaPlayer.start()
    }
}
