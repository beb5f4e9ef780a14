/*
 * A RecyclerView adapter that lists Muse learn-more entries. Each row shows its entry title parsed
 * as HTML and passes the entry identifier to onItemClick when tapped. Rows are inflated from
 * item_muse_learn_more and wrapped in an EmirateBinding inside a ButtonDefaultsHolder, which keeps
 * a reference back to this adapter.
 */
package app.cardfactory

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.databinding.EmirateBinding
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreContent
import com.levelshoes.R
import androidx.viewbinding.ViewBindings

class MuseLearnMoreAdapter(
    private val museLearnMoreContent: List<MuseLearnMoreContent>,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<ButtonDefaultsHolder>() {
    override fun getItemCount(): Int = museLearnMoreContent.size

    override fun onBindViewHolder(holder: ButtonDefaultsHolder, position: Int) {
        val adapter = holder.adapter
        // The entry is read through the holder's adapter reference and its bindingAdapterPosition,
        // not through this and position.
        val content = adapter.museLearnMoreContent[holder.bindingAdapterPosition]
        val binding = holder.binding
        // Flag 0 is the legacy HTML mode, which turns markup in the title into styled text.
        binding.emirateText.text = Html.fromHtml(content.title, 0)
        // The listener captures this row's content, so rebinding a recycled view swaps in the new
        // row's identifier.
        binding.rootView.setOnClickListener { adapter.onItemClick(content.identifier) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ButtonDefaultsHolder {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_muse_learn_more, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.textTitle
        val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
        if (textTitle != null) {
            missingId = R.id.viewDivider
            val viewDivider: View? = ViewBindings.findChildViewById(view, R.id.viewDivider)
            if (viewDivider != null) {
                // This cast throws unless the root of the item layout is a ConstraintLayout.
                val layout = view as ConstraintLayout
                return ButtonDefaultsHolder(this, EmirateBinding(layout, textTitle, viewDivider, 0))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
