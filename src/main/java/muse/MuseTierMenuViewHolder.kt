package muse

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfirmButtonBinding

/**
 * A row of the Muse tier menu: its binding (menu text and divider) and the adapter whose elements
 * it shows.
 */
class MuseTierMenuViewHolder(
    val adapter: MuseTierMenuAdapter,
    val binding: ConfirmButtonBinding,
) : RecyclerView.ViewHolder(binding.root)
