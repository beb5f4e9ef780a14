/*
 * Lists need-help FAQ topics as tappable titles. Each row binds a title view and a divider from
 * item_need_help_faq. Binding a row sets the item's title and installs a click dispatcher that
 * carries the adapter and that item.
 */
package ui.faq.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.clicks.ViewClickDispatcher
import app.databinding.EmirateBinding
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.needhelp.ContentData
import com.levelshoes.R
import androidx.viewbinding.ViewBindings

class NeedHelpFaqAdapter(
    val contents: List<ContentData>,
    val listener: Function2<String, String, Unit>
) :
    BaseAdapter2() {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_need_help_faq, parent, false)
        // Tracks which required view lookup is under way, so the error at the end names the
        // missing one; it moves to the divider's ID once the title is found.
        var missingId = R.id.textTitle
        val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
        if (textTitle != null) {
            missingId = R.id.view
            val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
            if (divider != null) {
                val layout = view as ConstraintLayout
                // 1 selects the item_need_help_faq variant of the shared binding class
                return ContentHolder(this@NeedHelpFaqAdapter, EmirateBinding(layout, textTitle, divider, 1))
            }
        }
        // Reached when either the title or the divider is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as ContentHolder).run {
            // Indexes by the holder's current adapter position, not the position argument.
            val item = adapter.contents[bindingAdapterPosition]
            binding.emirateText.text = item.title
            binding.emirateText.setOnClickListener(ViewClickDispatcher(13, adapter, item))

        }
    }

}
