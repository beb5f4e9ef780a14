/*
 * Shows one landing page's categories as a list of buttons, one per category, and keeps the
 * callback given to it. The category list is chosen once from the Actions data by the landing key.
 * Each bound row labels its button and attaches a click listener that carries the row's category.
 */
package app.landing

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.bramelix.ActionClickListener
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Action
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Actions
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Category
import com.levelshoes.databinding.ItemShoppingBagEmptyBinding

class LandingCategoryAdapter(
    component: Actions,
    landingKey: String,
    callback: (Action) -> Unit,
) : BaseAdapter2() {
    /**
     * Fixed at construction: mobileapp_landing_kids gives kids and mobileapp_landing_men gives
     * men. Any other key, unknown ones included, gives women.
     */
    val categories: List<Category> = when (landingKey) {
        "mobileapp_landing_kids" -> component.kids
        "mobileapp_landing_men" -> component.men
        else -> component.women
    }

    val callback: (Action) -> Unit = callback

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val binding = ItemShoppingBagEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives this adapter, and onBindViewHolder later reads the categories back
        // through the holder's component.
        return ComponentHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ComponentHolder
        val itemView = viewHolder.component
        // The row comes from the holder's bindingAdapterPosition rather than the position argument, so
        // categories must still hold that index.
        val item = itemView.categories[viewHolder.bindingAdapterPosition]
        val binding = viewHolder.dependencies
        (binding.buttonTitle as MaterialButton).text = item.label
        (binding.buttonTitle as MaterialButton).setOnClickListener(ActionClickListener(3, itemView, item))
    }

    override fun getItemCount(): Int {
        // The count follows the chosen list, so an empty list for that key shows no rows.
        return categories.size
    }
}
