/*
 * Shows NHPCategoryProducts entries as product summary rows with brand, name, formatted price and
 * image. Each row gets a ViewClickDispatcher built from code 18, this adapter and its holder.
 * onCreateViewHolder creates each row with this adapter as owner, so binding reads from the same
 * items list that getItemCount sizes.
 */
package app.search

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.clicks.ViewClickDispatcher
import app.databinding.ProductSummaryBindingBase
import com.bumptech.glide.Glide
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.NHPCategoryProducts

class SearchProductAdapter2(val onItemClick: ((Any?, Any?) -> Unit)?) : BaseAdapter2() {
    var items: ArrayList<Any> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SearchProductItemHolder.
        val item = holder as SearchProductItemHolder
        //Set data to UI here
        val data = item.owner.items[position] as NHPCategoryProducts
        item.binding.brandText.text = data.brandName
        item.binding.nameText.text = data.name
        item.binding.priceText.text = AppUtils.formatDiscountedPrice(
            item.binding.priceText.context,
            data.originalPrice,
            data.salePrice
        )
        // Clearing first stops a recycled row from keeping the previous product's image or
        // request. It also leaves the row empty when no image is loaded below.
        Glide.with(item.binding.productImage).clear(item.binding.productImage)
        data.defaultImage?.let { image ->
            val url = image.url
            val width = image.width
            val height = image.height
            // Load the image only when its url and size are all known
            if (url != null && width != null && height != null) {
                Glide.with(item.binding.productImage).load(url).override(width, height)
                    .into(item.binding.productImage)
            }
        }
        item.binding.root.setOnClickListener(
            ViewClickDispatcher(
                18,
                item.owner,
                item,
            )
        )
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = ProductSummaryBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchProductItemHolder(this, binding)
    }
}
