package muse

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.muse.MuseElement
import com.garnelia.levelshoes.data.models.muse.MuseTierItem
import com.levelshoes.R
import app.databinding.ConfirmButtonBinding
import app.bramelix.ActionClickListener
import androidx.viewbinding.ViewBindings

class MuseTierMenuAdapter(
    callback: MuseStateHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The handler is stored under its function type, and clicks reach it through this property.
     */
    val callback: (Any?) -> Unit = callback

    /** A tapped menu element's identifier goes to the handler. */
    val onItemClick: (Any?) -> Unit get() = callback

    var elements: List<MuseElement> = emptyList()

    /** Every tier with its menu elements, as the member screen submits them. */
    private var tierMenus: List<MuseTierItem> = emptyList()

    /** The id of the tier whose menu the rows show. */
    private var currentTier: String? = null

    /** Shows the menu of the tier with this id. */
    fun setCurrentTier(tier: String?) {
        currentTier = tier
        showCurrentTierMenu()
    }

    /** Takes the menus of all tiers and shows the current tier's. */
    fun submitList(tiers: List<MuseTierItem>) {
        tierMenus = tiers
        showCurrentTierMenu()
    }

    private fun showCurrentTierMenu() {
        elements = tierMenus.firstOrNull { it.tier == currentTier }?.elements ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MuseTierMenuViewHolder
        // The element is read through holder.adapter at holder.bindingAdapterPosition, not through
        // the position argument.
        holder.adapter.elements[holder.bindingAdapterPosition].also { element ->
            holder.binding.apply {
                (textMenu as MaterialTextView).text = element.title
                // Each bind sets a new listener in place of the old one, so a recycled row reports
                // its current element.
                root.setOnClickListener(
                    ActionClickListener(
                        28,
                        holder.adapter,
                        element,
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_muse_tier_menu, parent, false)
        // The root must be a ConstraintLayout, or this throws ClassCastException before any child
        // is looked up.
        val layout = view as ConstraintLayout
        var missingId = R.id.textMenu
        val textMenu = ViewBindings.findChildViewById<View>(view, R.id.textMenu) as MaterialTextView?
        if (textMenu != null) {
            // missingId is switched before each lookup, so the exception names the view that was
            // not found.
            missingId = R.id.viewDivider
            val viewDivider = ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
            if (viewDivider != null) {
                return MuseTierMenuViewHolder(
                    this,
                    ConfirmButtonBinding(layout, layout, textMenu, viewDivider, 22)
                )
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }
}
