package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SisGridBinding

/** Row of the landing page that shows a grid component. */
class GridViewHolder(val binding: SisGridBinding) : RecyclerView.ViewHolder(binding.root)
