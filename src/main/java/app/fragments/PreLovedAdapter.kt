/*
 * Shows a list of pre-loved rows, pairing each entry in titles with the entry at the same position
 * in descriptions. onCreateViewHolder inflates item_pre_loved, finds its three child views and
 * wraps them in a CityHeaderBinding. If a child is missing, it throws instead. onBindViewHolder
 * fills the two texts and shows the divider on every row except the last.
 */
package app.fragments

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import app.databinding.CityHeaderBinding

class PreLovedAdapter(val titles: ArrayList<String>, val descriptions: ArrayList<String>) : BaseAdapter2() {
    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pre_loved, null, false)
        // Tracks the id reported when a required child view is missing
        var missingId = R.id.textDescription
        // missingId is moved forward before each lookup, so the exception names the first view
        // that is absent. For example, if textDescription is found but textTitle is not, the
        // message reports textTitle.
        val textDescription = ViewBindings.findChildViewById<View>(view, R.id.textDescription) as MaterialTextView?
        if (textDescription != null) {
            missingId = R.id.textTitle
            val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
            if (textTitle != null) {
                missingId = R.id.viewDivider
                val viewDivider = ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
                if (viewDivider != null) {
                    // Assumes the layout's root is a ConstraintLayout; any other root type makes
                    // this cast throw ClassCastException.
                    val layout = view as ConstraintLayout
                    return PreLovedViewHolder(
                        this,
                        CityHeaderBinding(layout, textDescription, textTitle, viewDivider, 1)
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is PreLovedViewHolder -> {
                // The row count comes from titles alone, so if descriptions is shorter than
                // titles, binding a later position throws IndexOutOfBoundsException.
                holder.binding.textHeader.text = holder.owner.titles[position]
                holder.binding.textCity.text = holder.owner.descriptions[position]
                // With 3 titles, only position 2 hides its divider. The VISIBLE branch is still
                // needed because a recycled holder may have been hidden while it showed the last
                // row.
                val isLastElement = position == holder.owner.titles.lastIndex
                if (isLastElement){
                    holder.binding.divider.visibility = View.GONE
                } else {
                    holder.binding.divider.visibility = View.VISIBLE
                }

            }
        }
    }
}
