/*
 * Lists return reasons and marks at most one row, the one at selectedIndex, with a visible
 * selection image. onCreateViewHolder finds the three required child views and fails naming the
 * first one missing. onBindViewHolder sets each row's text and mark, then attaches a ClickHandler
 * built from the holder, the adapter and the bound position. selectedIndex is a val, so the marked
 * row stays fixed for the adapter's lifetime.
 */
package app.returns.picker

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import app.databinding.ProductImageBinding
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orders.ReturnReasons
import com.levelshoes.R
import giftcard.ui.ClickHandler
import androidx.viewbinding.ViewBindings

class ReturnReasonsAdapter(
    val variant: Int,
    val reasons: List<ReturnReasons>,
    val selectedIndex: Int,
    val onReasonSelected: (Int, Int, String, String) -> Unit
) : BaseAdapter2() {

    /**
     * The picker screen's form: reasons arrive as plain texts, each text also serving as its
     * identifier, and onSelected runs after any reason is tapped.
     */
    constructor(itemId: Int, reasons: List<String>, selectedIndex: Int, onSelected: () -> Unit) :
        this(itemId, reasons.map { ReturnReasons(it, it) }, selectedIndex, { _, _, _, _ -> onSelected() })

    /** The position of the returned line the reason is chosen for. */
    val itemId: Int get() = variant

    /** The row whose reason is currently chosen, -1 for none. */
    val selectedPosition: Int get() = selectedIndex

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ReturnItemViewHolder -> {
                // Reads the reason at the bind-time position, while the mark check below compares
                // against adapterPosition.
                val currentItem = reasons[position]
                with(holder.binding) {
                    textValue.text = currentItem?.text
                    when {
                        // With selectedIndex -1 every row hides its image. With selectedIndex 2,
                        // only row 2 shows it and rows 0, 1 and 3 stay hidden.
                        holder.owner.selectedIndex == -1 -> { selectionImage.visibility = View.GONE }
                        holder.owner.selectedIndex == holder.adapterPosition -> { selectionImage.visibility = View.VISIBLE }
                        else -> { selectionImage.visibility = View.GONE }
                    }
                }
                // A new listener replaces the old one on every bind, so a recycled row never keeps
                // the previous row's position.
                holder.itemView.setOnClickListener(ClickHandler(holder, holder.owner, position, 3))
            }
        }
    }


    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reasons, null, false)
        // missingId always names the view currently being looked up. If textReasonValue is absent,
        // the exception below reports that id rather than reasonSelectionImage.
        var missingId = R.id.reasonSelectionImage
        val selectionImage = ViewBindings.findChildViewById<View>(view, R.id.reasonSelectionImage) as AppCompatImageView?
        if (selectionImage != null) {
            missingId = R.id.textReasonValue
            val textValue = ViewBindings.findChildViewById<View>(view, R.id.textReasonValue) as MaterialTextView?
            if (textValue != null) {
                missingId = R.id.viewDivider
                val divider = ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
                // All three views must exist before the holder is built. Any null falls through to
                // the throw.
                if (divider != null) {
                    return ReturnItemViewHolder(
                        this,
                        ProductImageBinding(view as ConstraintLayout, selectionImage, textValue, divider, 1)
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
