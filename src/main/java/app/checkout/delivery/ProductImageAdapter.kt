/*
 * Shows a fixed list of image URLs, one image per row, each loaded with Glide at a fixed pixel
 * size taken from dimension resources. onCreateViewHolder inflates the item binding, and
 * onBindViewHolder casts the holder back to ProductImageViewHolder to reach it, so both must keep
 * using that holder type.
 */
package app.checkout.delivery

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.bumptech.glide.Glide
import com.levelshoes.R
import com.levelshoes.databinding.ItemLayoutProductImageBinding

/**
 * Product Image Adapter to show list of products images from a package
 */
class ProductImageAdapter(private val images: List<String?>) : BaseAdapter2() {

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as ProductImageViewHolder).run {
            // A null URL skips loading and clears any previous image from the view.
            val url = images[bindingAdapterPosition] ?: return@run Glide.with(binding.productImage.context).clear(binding.productImage)
            with(binding) {
                val resources = productImage.context.resources
                // Both sizes are read from resources on every bind and passed to override, so
                // Glide loads the image at this fixed size instead of the view's measured size.
                val widthPx = resources.getDimensionPixelSize(R.dimen.summary_view_product_image_width)
                val heightPx = resources.getDimensionPixelSize(R.dimen.summary_view_product_image_height)
                Glide.with(productImage.context).load(url)
                    .override(widthPx, heightPx)
                    .into(productImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder =
        ProductImageViewHolder(ItemLayoutProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Keeps the binding so the adapter can reach the image view directly.
     */
    class ProductImageViewHolder(val binding: ItemLayoutProductImageBinding) : BaseViewHolder(binding.root)
}
