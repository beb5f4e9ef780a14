package app.clicks2

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import app.ui.args.QuantityAdapter
import picker.PickerAdapter

/**
 * Click listener for an adapter row; [position] is the row passed on to the adapter's action.
 */
class IndexedClickListener(
    val holder: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Kind 0 expects a SpeedAdapter, 1 a QuantityAdapter (the bag's quantity pick, [position]
     * being the quantity) and any other kind a PickerAdapter; a mismatch throws ClassCastException.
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
                val host = holder as QuantityAdapter
                host.onSelected.invoke(position)
            }
            else -> {
                val host = holder as PickerAdapter
                host.onItemSelected.invoke(position)
            }
        }
    }
}
