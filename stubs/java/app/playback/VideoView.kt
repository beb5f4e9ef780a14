// Stands in for the messaging SDK's in-app video view (its in-app runtime is not in the tree): a VideoView that keeps
// its playback state, the position it was paused at and whether it is muted, as the video nudge reads them.
package app.playback

import android.content.Context
import app.config2.SdkInstanceContext

class VideoView(context: Context, val sdkInstance: SdkInstanceContext) : android.widget.VideoView(context) {

    /** NONE until the video first starts; then STARTED or PAUSED. */
    var playbackState: TimerState = TimerState.NONE
        private set

    /** The position (millis) the video was paused at, where it goes on from. */
    var seekPosition: Int = 0

    private var mute = false

    /** Whether the video plays without sound. */
    val isMute: Boolean
        get() = mute

    fun setMute(mute: Boolean) {
        this.mute = mute
    }

    override fun start() {
        super.start()
        playbackState = TimerState.STARTED
    }

    override fun pause() {
        seekPosition = currentPosition
        super.pause()
        playbackState = TimerState.PAUSED
    }
}
