/*
 * Binds a list of category items into inflated search suggestion rows. Each row holder keeps a
 * link back to this adapter and its binding, and binding reads the item from the adapter's `items`
 * at the holder's position. Rows whose trailing accessory action type is "clearSearchHistory" show
 * the leading icon and mask, a clock trailing icon and two click listeners. All other rows hide
 * those views, put back the layout's own trailing icon saved in the tag at creation, and may show
 * the accessory text as the title.
 */
package app.search

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.ClickableCategoryItems
import com.levelshoes.R
import app.databinding.SearchSuggestionBindingBase

/** Adapter for clickable category items. */
class ClickableCategoriesAdapter(
    val clickListener: ((Any?, Any?) -> Unit)?,
    val onClearHistory: ((Any?) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared state for item count and binding; nothing in this class calls a notify method, so
     * whoever fills or replaces it must.
     */
    var items = ArrayList<ClickableCategoryItems>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates SearchItemBinder, so this cast holds for every holder
        // this adapter makes.
        val holder2 = holder as SearchItemBinder
        holder2.let {
            val adapter = it.owner
            if (adapter.items.size > 0) {
                // Indexes by bindingAdapterPosition rather than the `position` argument, reading
                // through the holder's owner.
                val item = adapter.items[it.bindingAdapterPosition]
                // A null title throws here; an empty title skips the assignment, so a recycled row
                // keeps the item it was last bound to.
                if (item.title!!.isNotEmpty()) {
                    it.binding.categoryItem = item
                }
                val accessory = item.trailingAccessory
                // A null accessory gives a null action type, and String?.equals returns false for
                // null, so such rows take the plain branch.
                if (accessory?.actionType.equals("clearSearchHistory", true)) {
                    val confMan = it.binding.countText
                    val countLP = confMan.layoutParams as ConstraintLayout.LayoutParams
                    countLP.endToStart = it.binding.trailingIcon.id
                    // Reassigning layoutParams applies the constraint change; editing the params
                    // object alone would not request a new layout.
                    confMan.layoutParams = countLP
                    it.binding.leadingIcon.visibility = View.VISIBLE
                    it.binding.maskView.visibility = View.VISIBLE
                    it.binding.trailingIcon.setImageResource(R.drawable.ic_clock_16)
                    it.binding.maskView.setOnClickListener(
                        SearchCategoryClickListener(adapter, it, 0)
                    )
                    it.binding.root.setOnClickListener(
                        SearchCategoryClickListener(adapter, it, 1)
                    )
                } else {
                    val confMan2 = it.binding.countText
                    val safeManager = confMan2.layoutParams as ConstraintLayout.LayoutParams
                    safeManager.endToStart = it.binding.trailingIcon.id
                    confMan2.layoutParams = safeManager
                    it.binding.leadingIcon.visibility = View.GONE
                    it.binding.maskView.visibility = View.GONE
                    // Recycled rows may still carry the clock icon, so the drawable stored in the
                    // tag at creation is restored; if the tag is not a Drawable the icon is
                    // cleared.
                    it.binding.trailingIcon.setImageDrawable(it.binding.trailingIcon.tag as? Drawable)
                    // Only a non-empty accessory text replaces the title; otherwise the text set
                    // through the bound item stays.
                    if (!item.trailingAccessory?.text.isNullOrEmpty()) {
                        val text = item.trailingAccessory?.text
                        it.binding.titleText.setText(text)
                    }
                    it.binding.root.setOnClickListener(
                        SearchCategoryClickListener(adapter, it, 2)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing `this` gives the holder its owner, which onBindViewHolder uses to reach `items`.
        return SearchItemBinder(
            this,
            SearchSuggestionBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).also { b -> b.trailingIcon.tag = b.trailingIcon.drawable } // layout's own icon, restored for plain rows
        )
    }
}
