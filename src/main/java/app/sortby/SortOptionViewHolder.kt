package app.sortby

import androidx.recyclerview.widget.RecyclerView
import com.levelshoes.databinding.ItemSortByBinding

/**
 * One sort option row of SortOptionsAdapter.
 */
class SortOptionViewHolder(
    val adapter: SortOptionsAdapter,
    val binding: ItemSortByBinding
) : RecyclerView.ViewHolder(binding.root)
