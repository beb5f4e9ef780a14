package app.background

import android.media.MediaPlayer

/**
 * Loops playback by restarting the captured player on each completion, ignoring the callback's
 * argument.
 */
class MediaPlayerCompletionListener(
    private val mediaPlayer: MediaPlayer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(p1: MediaPlayer?) {
        mediaPlayer.start()
    }
}
