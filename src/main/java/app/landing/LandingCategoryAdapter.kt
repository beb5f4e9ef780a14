package app.landing

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.bramelix.ActionClickListener
import app.functional.Function1
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import app.ui.state.ResultStateHandler
import bindings.ItemActionsBinding
import com.google.android.material.button.MaterialButton
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Actions
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Category
import com.levelshoes.R
import viewbinding.ViewBinder

class LandingCategoryAdapter(
    component: Actions,
    landingKey: String,
    callback: ResultStateHandler,
) : BaseAdapter2() {
    /**
     * Any landingKey other than the kids or men keys, including an unknown one, falls back to the
     * women list.
     */
    val categories: List<Category> = when (landingKey) {
        "mobileapp_landing_kids" -> component.kids
        "mobileapp_landing_men" -> component.men
        else -> component.women
    }

    val callback: Function1<Category, Unit> = callback

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val binding = BagViewUtils.inflateItemView(parent, R.layout.item_shopping_bag_empty, parent, false)
        // A layout without buttonTitle fails here, with the resource name in the message, instead
        // of failing later while binding.
        val buttonTitle = ViewBinder.findChildView(R.id.buttonTitle, binding) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.buttonTitle)
            )
        // 24 selects the layout variant held by the shared binding holder
        return ComponentHolder(this, ItemActionsBinding(24, binding as ConstraintLayout, buttonTitle))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ComponentHolder
        val itemView = viewHolder.component
        // The row comes from the holder's bindingPosition() rather than the position argument, so
        // categories must still hold that index.
        val item = itemView.categories[viewHolder.bindingPosition()]
        val binding = viewHolder.dependencies
        (binding.buttonTitle as MaterialButton).text = item.label
        (binding.buttonTitle as MaterialButton).setOnClickListener(ActionClickListener(3, itemView, item))
    }

    override fun getItemCount(): Int {
        // The row count is the size of the list chosen by landingKey, so an empty list shows no
        // rows.
        return categories.size
    }
}
