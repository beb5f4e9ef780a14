/*
 * Shows each URL of the given array as an image in a RecyclerView list, one item per entry.
 * onCreateViewHolder wraps an inflated ItemCardImagesBinding in a BindingHolder built with this
 * adapter. onBindViewHolder casts the holder back to BindingHolder, so both methods depend on that
 * holder type.
 */
package app.binding

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardImagesBinding
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.bumptech.glide.Glide

class ImageUrlAdapter(
    val imageUrls: Array<String?>,
) : BaseAdapter2() {
    override fun getItemCount(): Int = imageUrls.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bindingHolder = holder as BindingHolder
        val url = bindingHolder.viewModel.imageUrls[bindingHolder.bindingAdapterPosition]
        val binding = bindingHolder.binding
        binding.root.context.resources.run {
            val spacing56 = getDimensionPixelSize(R.dimen.spacing_56)
            val spacing72 = getDimensionPixelSize(R.dimen.spacing_72)
            // A null URL is loaded as a single-space string, and each image is sized to the
            // spacing_56 by spacing_72 dimensions.
            Glide.with(binding.image.context)
                .load(url ?: " ")
                .override(spacing56, spacing72)
                .into(binding.image)
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            this,
            ItemCardImagesBinding.inflate(inflater, parent)
        )
    }
}
