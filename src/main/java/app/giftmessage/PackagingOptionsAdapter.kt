/*
 * Lists packaging options in a RecyclerView, one row per option, and checks the row whose id
 * equals selectedId. onCreateViewHolder inflates item_package and builds ItemPackageBinding by
 * finding each child view itself. If a child is absent, it throws with that child's id.
 * onBindViewHolder fills the title, note and Glide-loaded image, and hands the tapped option to
 * listener. The checked row is fixed when the adapter is built, so a tap never moves the check
 * mark; the caller decides what follows.
 */
package app.giftmessage

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import com.levelshoes.databinding.ItemPackageBinding
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.levelshoes.R
import android.view.ViewGroup

class PackagingOptionsAdapter(
    private val selectedId: String,
    val packagingOptions: List<PackagingOptionResponse>,
    val listener: (id: PackagingOptionResponse) -> Unit
) : RecyclerView.Adapter<GiftMessageViewHolder>() {

    /**
     * Computed once from the constructor arguments. It is -1 when no option id matches, and then
     * no radio button is checked.
     */
    val selectedIndex: Int = packagingOptions.indexOfFirst { it.id == selectedId }

    override fun getItemCount(): Int {
        return packagingOptions.size
    }

    override fun onBindViewHolder(holder: GiftMessageViewHolder, position: Int) {
        // Reads through bindingAdapterPosition, so the same index drives the checked state and the
        // divider below.
        val packing = packagingOptions[holder.bindingAdapterPosition]
        with(holder.binding) {
            textTitle.text = packing.title
            textDescription.text = packing.note
            packing.image.let {
                with(imagePackage) {
                    Glide.with(context)
                        .load(it.url)
                        .override(
                            it.width,
                            it.height
                        )
                        .into(this)
                }
            }
            // Only one row can match, since selectedIndex is a single index fixed at construction.
            radioButton.isChecked = holder.bindingAdapterPosition == selectedIndex
            // The adapter keeps no selection state of its own; the whole option goes to the
            // listener unchanged.
            root.setOnClickListener {
                listener.invoke(packing)
            }
            // Hides the divider on the last row only. For example, with 3 options, position 2 is
            // GONE and positions 0 and 1 are VISIBLE.
            view.visibility = if (
                holder.bindingAdapterPosition == packagingOptions.size - 1
            ) View.GONE
            else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftMessageViewHolder {
        val view = BagViewUtils.inflateItemView(
            parent,
            R.layout.item_package,
            parent,
            false
        )
        // missingId is set to each id before that view is looked up, so the exception names the
        // first view not found. If barrier is found but guidelineImage is not, missingId is still
        // R.id.guidelineImage when the nesting falls through.
        var missingId = R.id.barrier
        val barrier = ViewBindings.findChildViewById<View>(view, R.id.barrier) as Barrier?
        if (barrier != null) {
            missingId = R.id.guidelineImage
            val guideline = ViewBindings.findChildViewById<View>(view, R.id.guidelineImage) as Guideline?
            if (guideline != null) {
                missingId = R.id.imagePackage
                val imagePackage = ViewBindings.findChildViewById<View>(view, R.id.imagePackage) as AppCompatImageView?
                if (imagePackage != null) {
                    missingId = R.id.radioButton
                    val radioButton = ViewBindings.findChildViewById<View>(view, R.id.radioButton) as MaterialRadioButton?
                    if (radioButton != null) {
                        missingId = R.id.textDescription
                        val textDescription = ViewBindings.findChildViewById<View>(view, R.id.textDescription) as MaterialTextView?
                        if (textDescription != null) {
                            missingId = R.id.textTitle
                            val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
                            if (textTitle != null) {
                                missingId = R.id.view
                                val divider: View? = ViewBindings.findChildViewById<View>(view, R.id.view)
                                if (divider != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws. It is passed twice below, as the root and again in a
                                    // later binding slot.
                                    val root = view as ConstraintLayout
                                    val binding = ItemPackageBinding(
                                        root,
                                        barrier,
                                        guideline,
                                        imagePackage,
                                        radioButton,
                                        textDescription,
                                        textTitle,
                                        divider,
                                        root,
                                        5
                                    )
                                    return GiftMessageViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
