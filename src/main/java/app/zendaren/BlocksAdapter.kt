/*
 * Shows cart info blocks, each with a title, a description and a remote icon sized by the block's
 * own width and height. onCreateViewHolder inflates item_block and builds the binding by hand. It
 * looks up the required views one by one and throws, naming the first one that is missing. The
 * bind step reads each block through the adapter reference stored in the holder.
 */
package app.zendaren

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bag.BagViewUtils
import app.databinding.IconTextBinding
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Blocks
import com.levelshoes.R
import com.levelshoes.R.id as ResourceIds

class BlocksAdapter(val blocks: List<Blocks>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = blocks.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, anchorPosition: Int) {
        with(holder as BlocksViewHolder) {
            // The block is read through the holder's stored adapter at bindingAdapterPosition, not
            // through the anchorPosition argument.
            val blocks = adapter.blocks[bindingAdapterPosition]

            binding.textTitle.text = blocks.title
            binding.textMessage.text = blocks.description

            // The view is sized to the block's declared dimensions, and Glide is given the same
            // size through override, so the image is loaded at exactly that size.
            binding.icon.layoutParams.width = blocks.icon.width
            binding.icon.layoutParams.height = blocks.icon.height

            Glide.with(binding.icon.context)
                .load(blocks.icon.url.trim())
                .override(blocks.icon.width, blocks.icon.height)
                .into(binding.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, auction: Int): RecyclerView.ViewHolder {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_block, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = ResourceIds.imageNonReturnable
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, ResourceIds.imageNonReturnable)
        // Each lookup runs only after the previous view was found, and missingId is updated just
        // before it, so the exception names the first id that failed.
        if (icon != null) {
            missingId = ResourceIds.textDescription
            val textMessage = ViewBindings.findChildViewById<MaterialTextView>(view, ResourceIds.textDescription)
            if (textMessage != null) {
                missingId = ResourceIds.textTitle
                val textTitle = ViewBindings.findChildViewById<MaterialTextView>(view, ResourceIds.textTitle)
                if (textTitle != null) {
                    val binding = IconTextBinding(view as ConstraintLayout, icon, textMessage, textTitle, 0)
                    return BlocksViewHolder(this, binding)
                }
            }
        }
        // This is reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
