package app.pelrivel

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleCheckBaseBinding

/**
 * One option row of FacetSelectionAdapter.
 */
class FacetSelectionViewHolder(
    val adapter: FacetSelectionAdapter,
    val binding: ImageTitleCheckBaseBinding
) : RecyclerView.ViewHolder(binding.root)
