/*
 * Shows payment method logos, loading each Image's url into the row's image view with Glide.
 * onCreateViewHolder inflates item_payment_method and builds the binding by hand. If the image
 * view is absent, it throws with that view's resource name.
 */
package app.zendaren

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bag.BagViewUtils
import app.databinding.ItemActionsBinding
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.common.Image
import com.levelshoes.R
import com.levelshoes.R.id as ResourceIds

class PaymentMethodAdapter(images: ArrayList<Image>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same ArrayList the constructor received, exposed as a read-only List, so later
     * changes made through the original list show here without the adapter being notified.
     */
    val images: List<Image> = images

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, anchorPosition: Int) {
        with(holder as PaymentMethodViewHolder) {
            val currentItem = images[anchorPosition]

            // Visibility is set on every bind, so the image shows no matter what state the view
            // was left in before.
            binding.image.visibility = View.VISIBLE

            Glide.with(binding.image.context)
                .load(currentItem.url)
                .into(binding.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, auction: Int): RecyclerView.ViewHolder {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_payment_method, parent, false)
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, ResourceIds.image)
        if (image == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ResourceIds.image)
            )
        }
        val binding = ItemActionsBinding(23, view as ConstraintLayout, image)
        return PaymentMethodViewHolder(binding)
    }
}
