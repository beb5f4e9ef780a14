/*
 * Click listener for the play and pause controls: action 0 starts the nudge's media state, and any
 * other value pauses it.
 */
package app.player

import android.view.View

internal class VideoControlClickListener(val nudge: VideoNudgeBuilder, val action: Int)
    :View.OnClickListener{

    override fun onClick(it: View) {
        when(action) {
            0 -> {
                nudge.mediaStateHolder.start()
            }
            else -> {
                nudge.mediaStateHolder.pause()
            }
        }
    }
}
