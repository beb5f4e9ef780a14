/*
 * When playback completes, pauses the shared media state and resets its seek position to 0 so the
 * next start begins from the beginning. It then fades the controls in without scheduling them to
 * hide.
 */
package app.player

import android.media.MediaPlayer
import android.widget.FrameLayout
import app.playback.PlaybackLogLambda

internal class VideoCompletionListener(
    val nudge: VideoNudgeBuilder,
    val controllerLayout: FrameLayout
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        nudge.data.sdkInstance.logger.log(message = WidgetLogSupplier(nudge, 0))
        nudge.mediaStateHolder.let {
            it.pause()

            it.sdkInstance.logger.log(message = PlaybackLogLambda(it, 5))
            it.seekPosition = 0
        }
        nudge.fadeInLayout(controllerLayout, false)
    }
}
