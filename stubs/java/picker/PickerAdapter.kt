// Stands in for the player's picker list, which the other kinds of app/clicks2/IndexedClickListener read; only the
// member they call. Nothing in the app creates it.
package picker

import androidx.recyclerview.widget.RecyclerView

/** A list whose row taps go to [onItemSelected] with the row's position. */
abstract class PickerAdapter(val onItemSelected: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
