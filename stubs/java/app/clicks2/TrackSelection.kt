// Stands in for the player controls' track-selection internals (the settings list of media3's player control view,
// private there), which app/clicks2/ClickHandler's track-option click reads; only the members it calls.
package app.clicks2

import android.widget.PopupWindow
import androidx.media3.common.Tracks

/** The player controls that show the settings list in [settingsPopup]. */
open class PlayerSettingsView(val settingsPopup: PopupWindow)

/** One track of [group] in the settings list: its [index] in the group and the [name] it is listed under. */
class TrackOption(val group: Tracks.Group, val index: Int, val name: String)

/** The settings list of tracks of [owner]; [onTrackSelected] tells it which track the shopper chose. */
abstract class TrackSelectionHandler(val owner: Any) {
    abstract fun onTrackSelected(name: String)
}
