// Stands in for the messaging SDK's logs of its in-app video view (its in-app runtime is not in the tree); only the
// variants the video nudge logs: 2, playback goes on after the video is prepared, and 5, the video has ended.
package app.playback

class PlaybackLogLambda(private val videoView: VideoView, private val variant: Int) : () -> String {
    override fun invoke(): String = when (variant) {
        2 -> "InApp_9.1.0_VideoView onPrepared(): playback state: ${videoView.playbackState}, position: ${videoView.seekPosition}"
        5 -> "InApp_9.1.0_VideoView onCompletion(): video ended, playback state: ${videoView.playbackState}"
        else -> "InApp_9.1.0_VideoView playback state: ${videoView.playbackState}"
    }
}
