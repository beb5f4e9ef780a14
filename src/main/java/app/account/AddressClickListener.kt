/*
 * Sends a click on an address row to the adapter's edit or delete callback: an actionId of 0 edits
 * and any other value deletes.
 */
package app.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddressClickListener(
    private val address: AddressListAdapter,
    private val holder: ProductViewHolder,
    private val actionId: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // The position is read when the click happens rather than at bind time, and
                // NO_POSITION skips the edit while the row is not laid out.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    address.onEditListener?.invoke(
                        address.addresses[position].id.toString()
                    )
                }
            }

            else -> {
                address.onDeleteListener?.invoke(holder.bindingAdapterPosition)
            }
        }
    }
}
