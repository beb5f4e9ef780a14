/*
 * Shows FAQ entries as expandable rows, binding each entry's title and the text of its first
 * content detail into a custom expandable view. At most one row is drawn expanded: the one whose
 * adapter position equals expandedPosition. That row shows its textCity view and an up arrow,
 * while every other row hides it and shows a down arrow. Each header click passes the adapter and
 * the holder to a toggle listener, so expandedPosition is the state shared between binding and
 * toggling.
 */
package ui.faq.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import app.solmetor.FaqToggleListener
import bindings.FaqDetailBinding
import com.garnelia.levelshoes.data.models.needhelp.Content
import com.garnelia.levelshoes.data.models.needhelp.ContentDetail
import com.garnelia.levelshoes.ui.common.views.CustomExpandableListView
import com.levelshoes.R
import listeners.CallbackClickListener
import androidx.viewbinding.ViewBindings

class FaqDetailAdapter(val contents: List<Content>) : BaseAdapter2() {
    /**
     * -1 matches no adapter position, so every row binds collapsed until this is set.
     */
    var expandedPosition: Int = -1

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_faq_detail, parent, false)
        // Fails fast, naming the resource, if the item layout lacks the expandable view that the
        // binding needs.
        val expandableView =
            ViewBindings.findChildViewById<View>(view, R.id.viewCustomExpandableList) as CustomExpandableListView?
        if (expandableView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.viewCustomExpandableList)
            )
        }
        val layout = view as ConstraintLayout
        // 28 selects the item_faq_detail variant of the shared binding class
        return FaqDetailViewHolder(
            this@FaqDetailAdapter, FaqDetailBinding(28, layout, expandableView)
        )
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as FaqDetailViewHolder).run {
            // Reads the holder's current adapter position rather than the position argument.
            val item = adapter.contents[bindingAdapterPosition]
            (binding.viewCustomExpandableList as CustomExpandableListView).setTitle(item.title)
            (binding.viewCustomExpandableList as CustomExpandableListView).setContent((item.content[0] as ContentDetail).content)
            // Both branches set the visibility and the arrow because holders are recycled, so a
            // row reused from an expanded one must be reset.
            if (bindingAdapterPosition == adapter.expandedPosition) {
                (binding.viewCustomExpandableList as CustomExpandableListView).binding.textCity.visibility = View.VISIBLE
                (binding.viewCustomExpandableList as CustomExpandableListView).binding.textHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up,
                    0
                )
            } else {
                (binding.viewCustomExpandableList as CustomExpandableListView).binding.textCity.visibility = View.GONE
                (binding.viewCustomExpandableList as CustomExpandableListView).binding.textHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_down_arrow_16,
                    0
                )
            }

            // tapping the header toggles this item
            (binding.viewCustomExpandableList as CustomExpandableListView).binding.textHeader.setOnClickListener(
                CallbackClickListener(
                    2,
                    FaqToggleListener(
                        13,
                        adapter,
                        this
                    )
                )
            )
        }
    }

}
