package holders

import androidx.recyclerview.widget.RecyclerView
import databinding.EmptyViewBinding

/** Row for a component type the landing page does not know; the adapter hides it. */
class EmptyViewHolder(val binding: EmptyViewBinding) : RecyclerView.ViewHolder(binding.root)
