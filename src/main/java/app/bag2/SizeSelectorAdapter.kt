/*
 * Binds a list of product sizes into rows that show a label, a stock note and a check mark on the
 * selected size. onCreateViewHolder inflates item_size_selector and wraps its three views in a
 * binding. onBindViewHolder styles each row from its stock quantity and from selectedIndex, and
 * makes only in-stock rows clickable. The locale decides which side of the label the check mark
 * sits on.
 */
package app.bag2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.databinding.CityHeaderBinding
import app.bramelix.ActionClickListener
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import androidx.core.content.ContextCompat
import ui.model.ProductSizeState
import androidx.viewbinding.ViewBindings

class SizeSelectorAdapter(
    val locale: String,
    val sizes: List<ProductSizeState>,
    val lifecycleOwner: () -> Unit
) : BaseAdapter2() {

    /**
     * The start selection is the first size whose siblingSku equals the first size's sku, or -1 if
     * none matches. For example, with skus A, B, C and B's siblingSku A, it is 1. sizes must not
     * be empty, because sizes[0] is read at construction.
     */
    var selectedIndex: Int = sizes.indexOfFirst { it.siblingSku == sizes[0].sku }
    /**
     * This is computed once at construction, so later changes to selectedIndex do not update it.
     */
    val hasSelection = selectedIndex != -1

    override fun getItemCount(): Int = sizes.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_size_selector, parent, false)
        // Tracks the view being looked up, so the exception below names the first missing ID.
        var missingId = R.id.textSize
        val textSize = ViewBindings.findChildViewById<View>(view, R.id.textSize) as MaterialTextView?
        if (textSize != null) {
            missingId = R.id.textStockInformation
            val textStockInformation = ViewBindings.findChildViewById<View>(view, R.id.textStockInformation) as MaterialTextView?
            if (textStockInformation != null) {
                missingId = R.id.view
                val separator = ViewBindings.findChildViewById<View>(view, R.id.view) as View?
                if (separator != null) {
                    val layout = view as ConstraintLayout
                    // textSize becomes the binding's textCity and textStockInformation becomes its
                    // textHeader, which is how onBindViewHolder reaches them.
                    val binding = CityHeaderBinding(layout, textSize, textStockInformation, separator, 3)
                    return SizeSelectorItemHolder(this, binding)
                }
            }
        }
        // This is reached only when one of the three required child views is absent from the
        // inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder as SizeSelectorItemHolder
        val adapterOwner = holder.owner
        // The size is read through the holder's owner at its current binding position, not through
        // the position argument.
        val productSize = adapterOwner.sizes[holder.bindingAdapterPosition]
        val binding = holder.binding
        // This plain label stands for every quantity except 0, which replaces it with a styled
        // span below.
        binding.textCity.text = productSize.label

        val root = binding.root
        val textCity = binding.textCity
        val textStockInformation = binding.textHeader
        val stockQuantity = productSize.stockQuantity

        // Only quantities 0, 1 and 2 show the stock text; any other quantity hides it.
        when (stockQuantity) {
            0 -> {
                val context = root.context
                val label = productSize.label
                // Out-of-stock sizes are shown struck through
                textCity.text = SpannableStringBuilder().apply {
                    val start = length
                    append(label)
                    val end = length
                    setSpan(TextAppearanceSpan(context, R.style.RegularSizeLabel), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                textStockInformation.visibility = View.VISIBLE
                textStockInformation.text = root.context.getString(R.string.out_of_stock)
            }

            1 -> {
                textStockInformation.visibility = View.VISIBLE
                textStockInformation.text = root.context.getString(R.string.last_in_stock)
            }

            2 -> {
                textStockInformation.visibility = View.VISIBLE
                textStockInformation.text =
                    root.context.getString(R.string.shopping_bag_revamp_low_in_stock)
            }

            else -> {
                textStockInformation.visibility = View.GONE
                textStockInformation.text = null
            }
        }

        val drawable = ContextCompat.getDrawable(root.context, R.drawable.ic_baseline_check_24)
        // Only sizes in stock can show the check mark and the selected text appearance.
        if (stockQuantity > 0) {
            // Only the row at selectedIndex gets the RegularPrice appearance and the check
            // drawable; other in-stock rows get neither.
            val (textAppearance, checkDrawable) = if (holder.bindingAdapterPosition == adapterOwner.selectedIndex) {
                R.style.RegularPrice to drawable
            } else {
                R.style.Text13RegularStyle to null
            }
            textCity.setTextAppearance(textAppearance)
            // For locale "en" the check goes to the right of the label; for any other locale it
            // goes to the left.
            val (leftDrawable, rightDrawable) = if (adapterOwner.locale == "en") {
                null to checkDrawable
            } else {
                checkDrawable to null
            }
            textCity.setCompoundDrawablesWithIntrinsicBounds(
                leftDrawable, null, rightDrawable, null
            )
        } else {
            // Out-of-stock rows are reset explicitly, so a recycled view never keeps a previous
            // row's check mark or selected style.
            textCity.setTextAppearance(R.style.Text13RegularStyle)
            textCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        if (stockQuantity > 0) {
            root.setOnClickListener(ActionClickListener(2, adapterOwner, holder))
        } else {
            // Clearing the listener keeps a recycled out-of-stock row from reacting to taps meant
            // for an earlier in-stock row.
            root.setOnClickListener(null)
        }
    }
}
