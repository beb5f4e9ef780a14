/*
 * Fills a RecyclerView with the quantities a user may pick and highlights the currently selected
 * one. The quantity list is computed once at construction; rows read it back through the holder's
 * controller, which onCreateViewHolder sets to this adapter. A tap on a row goes to
 * IndexedClickListener with the adapter and that row's quantity.
 */
package app.ui.args

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.clicks2.IndexedClickListener
import app.databinding.EmirateBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R

class QuantityAdapter(
    val selectedQuantity: Int,
    stockQuantity: Int,
    val onSelected: (Int) -> Unit,
) : RecyclerView.Adapter<ArgsHolder>() {
    // Offers quantities up to the next multiple of five above the selection, capped by the stock
    val quantities = run {
        // Selected 3 gives 5 and selected 5 gives 10; with stock 7 and selected 5 the list is
        // 1..7, and a stock of 0 or less gives an empty list.
        val quantity = (selectedQuantity / 5 + 1) * 5
        if (stockQuantity > quantity) (1..quantity).toList() else (1..stockQuantity).toList()
    }

    override fun getItemCount(): Int = quantities.size

    // Keeps the highlighted row in its own view pool so its styling never reaches other rows.
    override fun getItemViewType(position: Int): Int =
        if (quantities[position] == selectedQuantity) 1 else 0

    override fun onBindViewHolder(holder: ArgsHolder, position: Int) {
        val options = holder.controller.quantities
        val quantity = options[holder.bindingAdapterPosition]
        with(holder.args) {
            emirateText.text = quantity.toString()
            with(rootView) {
                // Only the selected row gets this styling, and as the only type-1 row it is never
                // recycled into an unselected row.
                if (holder.controller.selectedQuantity == quantity) {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.gray_97))
                    emirateText.setTextAppearance(R.style.RegularPrice)
                }
                setOnClickListener(IndexedClickListener(holder.controller, quantity, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArgsHolder {
        val view = BagViewUtils.inflateItemView(parent, R.layout.item_quantity_selector, parent, false)
        // Fails fast, naming the resource, if the row layout lacks textQuantity.
        val emirateText = ViewBindings.findChildViewById<View>(view, R.id.textQuantity) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textQuantity)
            )
        return ArgsHolder(this, EmirateBinding(view as ConstraintLayout, emirateText, 0))
    }
}
