// Stands in for the messaging SDK's logs of the video nudge's player (its in-app runtime is not in the tree); only the
// variant the nudge's listeners log: 8, the player is prepared.
package app.switchmap

import android.media.MediaPlayer
import app.player.VideoNudgeBuilder

class MediaLogLambda(
    private val variant: Int,
    private val builder: VideoNudgeBuilder,
    private val mediaPlayer: MediaPlayer
) : () -> String {
    override fun invoke(): String = when (variant) {
        8 -> "${builder.tag} createView(): onPrepareListener(): video: ${mediaPlayer.videoWidth}x${mediaPlayer.videoHeight}"
        else -> "${builder.tag} createView(): media player: $mediaPlayer"
    }
}
