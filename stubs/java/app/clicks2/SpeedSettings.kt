// Stands in for the video player's speed list (media3's player control view keeps it private), which kind 0 of
// app/clicks2/IndexedClickListener reads; only the members it calls. Nothing in the app creates them.
package app.clicks2

import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

/** The player controls whose [settingsWindow] lists the playback speeds; [speed] is the one playing. */
class PlayerControls(val settingsWindow: PopupWindow) {
    var speed: Float = 1f

    companion object {
        @JvmStatic
        fun setSpeed(controls: PlayerControls, speed: Float) {
            controls.speed = speed
        }
    }
}

/** The speed list of [controls]: the [speeds] offered and the row of the one playing. */
abstract class SpeedAdapter(val controls: PlayerControls, val speeds: FloatArray, val selectedIndex: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
