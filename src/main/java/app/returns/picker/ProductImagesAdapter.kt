/*
 * Shows one image per URL in a RecyclerView. onCreateViewHolder inflates the item layout and wraps
 * its image view in a holder, and onBindViewHolder loads the URL at that holder's position into
 * the view with Glide.
 */
package app.returns.picker

import android.view.View
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductImageBinding
import com.bumptech.glide.Glide
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import androidx.viewbinding.ViewBindings

class ProductImagesAdapter(
    val imageUrls: ArrayList<String>,
) : BaseAdapter2() {

    override fun getItemCount(): Int = imageUrls.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        when (holder) {
            is ItemPickerViewHolder -> {
                // The URL is read through the holder's owner at bindingAdapterPosition, not
                // through the position argument.
                val imageUrl = holder.owner.imageUrls[holder.bindingAdapterPosition]
                // Glide.with on the view ties the request to that view's lifecycle, and into
                // replaces any earlier load on a recycled view, so a reused row does not show its
                // previous image.
                Glide.with(holder.binding.image as AppCompatImageView)
                    .load(imageUrl)
                    .into(holder.binding.image as AppCompatImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        // Inflated against the parent without attaching, so the item root's layout_* attributes
        // are applied at inflate time.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_product_image, parent, false)
        // A layout without productImage fails here with the resource name in the message, rather
        // than later at bind time.
        val image = ViewBindings.findChildViewById<View>(view, R.id.productImage) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.productImage)
            )
        return ItemPickerViewHolder(
            this,
            ProductImageBinding(29, view as ConstraintLayout, image)
        )
    }

}
