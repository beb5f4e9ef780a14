package app.clicks2

import android.view.View

import app.ui.common.BaseAdapter2
import optionsheet.OptionsAdapter
import picker.PickerAdapter

/**
 * Click listener for an adapter row; [position] is the row passed on to the adapter's action.
 */
class IndexedClickListener(
    val holder: BaseAdapter2,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Kind 0 expects a SpeedAdapter, 1 an OptionsAdapter and any other kind a PickerAdapter; a
     * mismatch throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val host = holder as SpeedAdapter
                val controls = host.controls
                // Picking the speed already selected skips setSpeed; the window closes either way.
                if (position != host.selectedIndex) {
                    PlayerControls.setSpeed(controls, host.speeds[position])
                }
                controls.settingsWindow.dismiss()
            }
            1 -> {
                val host = holder as OptionsAdapter
                host.onOptionSelected.invoke(position)
            }
            else -> {
                val host = holder as PickerAdapter
                host.onItemSelected.invoke(position)
            }
        }
    }
}
