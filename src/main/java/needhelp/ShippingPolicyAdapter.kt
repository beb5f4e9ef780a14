/*
 * Shows each ContentDetail's content as one text row. Each holder gets an EmirateBinding built
 * from item_shipping_policy, and bind fills its emirateText.
 */
package needhelp

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.needhelp.ContentDetail
import com.levelshoes.R
import app.databinding.EmirateBinding
import androidx.viewbinding.ViewBindings

class ShippingPolicyAdapter(
    val contentDetails: List<ContentDetail>,
) : RecyclerView.Adapter<ShippingPolicyViewModelFactory>() {

    override fun getItemCount() = contentDetails.size

    override fun onBindViewHolder(holder: ShippingPolicyViewModelFactory, position: Int) {
        // The row is read at holder.bindingAdapterPosition through the adapter stored on the
        // holder, not at the position argument.
        val data = holder.adapter.contentDetails[holder.bindingAdapterPosition]

        holder.binding.emirateText.text = data.content

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingPolicyViewModelFactory {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_shipping_policy, parent, false)
        val textDescription = ViewBindings.findChildViewById<View>(view, R.id.textDescription) as MaterialTextView?
        if (textDescription == null) {
            val message = "Missing required view with ID: " +
                view.resources.getResourceName(R.id.textDescription)
            throw NullPointerException(message)
        }
        val layout = view as ConstraintLayout
        val binding = EmirateBinding(layout, textDescription, 1)
        return ShippingPolicyViewModelFactory(this, binding)
    }
}
