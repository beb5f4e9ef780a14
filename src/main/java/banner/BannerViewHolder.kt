package banner

import androidx.recyclerview.widget.RecyclerView
import com.levelshoes.databinding.ItemBannerBinding

/**
 * One bottom banner row; it keeps its adapter so the bind reads the banner list through it.
 */
class BannerViewHolder(val adapter: BannerAdapter, val binding: ItemBannerBinding) :
    RecyclerView.ViewHolder(binding.root)
