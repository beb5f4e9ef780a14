/*
 * Lists NeedHelpSegment items. onCreateViewHolder builds a ConfirmButtonBinding from
 * item_need_help and wraps it with this adapter in a NeedHelpViewModelFactory holder.
 * onBindViewHolder then fills the title, loads the icon and wires the title tap. The bind step
 * reads segments through holder.adapter rather than this, so each holder must carry the adapter
 * that created it.
 */
package needhelp

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.needhelp.NeedHelpSegment
import com.levelshoes.R
import app.databinding.ConfirmButtonBinding
import com.bumptech.glide.Glide
import app.bramelix.ActionClickListener
import androidx.viewbinding.ViewBindings

/**
 * Adapter for displaying need help segments
 */
class NeedHelpSegmentAdapter(
    val segments: List<NeedHelpSegment>,
    val type: String,
    val onSegmentClick: (NeedHelpSegment, String) -> Unit
) : RecyclerView.Adapter<NeedHelpViewModelFactory>() {

    override fun getItemCount(): Int = segments.size

    /** The action type whose segments pass their identifier instead of their url. */
    val identifierActionType: String get() = type

    override fun onBindViewHolder(holder: NeedHelpViewModelFactory, position: Int) {
        val adapter = holder.adapter
        // The item lookup and the divider check below both use holder.bindingAdapterPosition, so they stay in step.
        val data = adapter.segments[holder.bindingAdapterPosition]
        val binding = holder.binding

        // Set text first
        binding.textTitle.text = data.text

        // Load image with the icon's dimensions
        val image = binding.image
        // Glide loads the icon url resized to the width and height that the segment's icon
        // reports.
        Glide.with(image.context).load(data.icon.url)
            .override(data.icon.width, data.icon.height)
            .into(image)

        // Set click listener
        binding.textTitle.setOnClickListener(ActionClickListener(6, data, adapter))

        // Hide the divider after the last item
        val viewDivider = binding.viewDivider as View
        // For three segments, positions 0 and 1 show the divider and position 2 hides it. The else
        // branch is needed because a recycled holder may still be GONE from an earlier last row.
        if (holder.bindingAdapterPosition == adapter.segments.size - 1) {
            viewDivider.visibility = View.GONE
        } else {
            viewDivider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NeedHelpViewModelFactory {
        // Each required child is checked in order, with id tracking the one being checked, so a
        // missing view aborts creation with its resource name in the message.
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_need_help, parent, false)
        var id = R.id.image
        val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
        if (image != null) {
            id = R.id.textTitle
            val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
            if (textTitle != null) {
                id = R.id.viewDivider
                val viewDivider = ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
                if (viewDivider != null) {
                    val layout = view as ConstraintLayout
                    val binding = ConfirmButtonBinding(layout, image, textTitle, viewDivider, 0)
                    // The holder keeps this adapter so onBindViewHolder can reach segments through
                    // it.
                    return NeedHelpViewModelFactory(this, binding)
                }
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(message)
    }
}
