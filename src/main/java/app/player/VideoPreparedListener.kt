/*
 * Runs once the MediaPlayer is ready. It sets the cropping scale mode, stores the player on the
 * nudge before calling updateVolume, and fades in the controller layout with auto-hide. It then
 * sizes the media view for the nudge's currentDisplaySize and finally resumes the previous
 * playback state held by mediaStateHolder.
 */
package app.player

import android.media.MediaPlayer
import android.widget.FrameLayout
import app.cardutils.SdkUtils
import app.playback.PlaybackLogLambda
import app.playback.TimerState
import app.switchmap.MediaLogLambda
import app.config2.ViewDimension
import pl.DisplaySize
import inapp.style.ContainerStyle

internal class VideoPreparedListener(
    val nudge: VideoNudgeBuilder,
    val controllerLayout: FrameLayout,
    val primaryContainerStyle: ContainerStyle,
    val campaignViewDimension: ViewDimension,
    val toExclude: ViewDimension
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        nudge.data.sdkInstance.logger.log(message = MediaLogLambda(8, nudge, mp))
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        nudge.mediaPlayer = mp
        nudge.updateVolume()

        nudge.fadeInLayout(controllerLayout, true)
        val newWidth: Int
        val newHeight: Int
        when (nudge.currentDisplaySize) {
            DisplaySize.MINIMISED -> {
                // The minimised size is the campaign dimension widened by toExclude's width, with
                // the campaign height unchanged.
                newWidth = campaignViewDimension.width + toExclude.width
                newHeight = campaignViewDimension.height

                nudge.mediaStateHolder.layoutParams.width = newWidth
                nudge.mediaStateHolder.layoutParams.height = newHeight
                nudge.data.sdkInstance.logger.log(message = DimensionLogSupplier(nudge, campaignViewDimension, 4))
            }
            DisplaySize.FULLSCREEN -> {
                val fullscreen = SdkUtils.calculateContainerSize(nudge.data.screenConfig, primaryContainerStyle)
                newWidth = fullscreen.width
                // Keeps the video's aspect ratio at fullscreen width. For example, width 1080 for
                // a 1920x1080 video gives 1080*1080/1920 = 607 after integer division, and a zero
                // video width throws ArithmeticException.
                newHeight = (newWidth * mp.videoHeight) / mp.videoWidth

                nudge.mediaStateHolder.layoutParams.width = newWidth
                nudge.mediaStateHolder.layoutParams.height = newHeight
                nudge.data.sdkInstance.logger.log(message = DimensionLogSupplier(nudge, fullscreen, 3))
            }
        }
        nudge.mediaStateHolder.sdkInstance.logger.log(message = PlaybackLogLambda(nudge.mediaStateHolder, 2))
        // NONE and STARTED both start playback, PAUSED restores the saved seek position and stays
        // paused, and any other state leaves playback untouched.
        when (nudge.mediaStateHolder.playbackState) {
            TimerState.NONE -> nudge.mediaStateHolder.start()
            TimerState.STARTED -> {
                nudge.mediaStateHolder.start()
            }
            TimerState.PAUSED -> {
                nudge.mediaStateHolder.seekTo(nudge.mediaStateHolder.seekPosition)
                nudge.mediaStateHolder.pause()
            }
            else -> {}
        }
    }
}
