package app.zendaren

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding

/** One cart block row; [adapter] is read at bind time for the block at this holder's position. */
class BlocksViewHolder(val adapter: BlocksAdapter, val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)
