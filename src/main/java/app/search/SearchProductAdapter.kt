package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import databinding.NhpItemProductInSearchBinding
import glide.GlideApp
import utils.formatDiscountedPrice

class SearchProductAdapter(val onItemClick: (item: Any, pos: Int) -> Unit) :
    RecyclerView.Adapter<ListItemViewHolder>() {

    var items = ArrayList<Any?>()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // owner is the adapter passed in onCreateViewHolder, so items are read from that adapter's
        // list.
        val owner = holder.owner
        // Every entry is cast to NHPCategoryProducts, so any other type or a null entry throws.
        if (owner.items.size > 0) {
            (owner.items[holder.adapterPosition] as NHPCategoryProducts).also { wigItem ->
                with(holder.binding) {
                    brandText.text = wigItem.brandName
                    nameText.text = wigItem.name
                    // A null action type compares as not equal, so such items count as non-gift
                    // cards and show a price.
                    val isGiftCard = wigItem.action?.type.equals("pdpGiftCard", ignoreCase = true)
                    price.visibility = if (isGiftCard) View.GONE else View.VISIBLE
                    if (!isGiftCard) {
                        price.text = formatDiscountedPrice(
                            price.context,
                            wigItem.originalPrice,
                            wigItem.salePrice,
                        )
                    }

                    // The image is only requested when url, width and height are all present. The
                    // load is sized to the given width and height.
                    wigItem.defaultImage?.takeIf { it.url != null && it.width != null && it.height != null }?.let { img ->
                        GlideApp.with(productImage.context).load(img.url)
                            .override(img.width!!, img.height!!)
                            .into(productImage)
                    }

                    root.setOnClickListener {
                        // Position and item are read at click time, so they reflect moves made
                        // after binding. A null entry throws.
                        owner.onItemClick.invoke(owner.items[holder.adapterPosition]!!, holder.adapterPosition)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        return ListItemViewHolder(
            this,
            NhpItemProductInSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
        )
    }
}
