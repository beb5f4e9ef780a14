/*
 * Click handler for the video nudge's audio buttons: mode 0 unmutes, and any other mode mutes.
 */
package app.player

import android.view.View
import android.widget.ImageView

class MuteToggleListener(
    val owner: VideoNudgeBuilder,
    val audioOffButton: ImageView,
    val audioOnButton: ImageView,
    val mode: Int,
) : View.OnClickListener {
  /**
   * Each click first sets the mute flag in mediaStateHolder so that updateVolume applies the new
   * state. setControllerVisibility then receives the same mute value along with both buttons.
   */
  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        owner.mediaStateHolder.setMute(false)
        owner.updateVolume()
        owner.setControllerVisibility(false, audioOffButton, audioOnButton)
      }

      else -> {
        owner.mediaStateHolder.setMute(true)
        owner.updateVolume()
        owner.setControllerVisibility(true, audioOffButton, audioOnButton)
      }
    }
  }
}
