package app.account

import android.view.View

/**
 * actionId 0 edits the address at the holder's current adapter position, by id. Any other value
 * deletes by position.
 */
class AddressClickListener(
    private val address: AddressListAdapter,
    private val holder: ProductViewHolder,
    private val actionId: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                address.onEditListener?.invoke(
                    address.addresses[holder.bindingAdapterPosition].id.toString()
                )
            }

            else -> {
                address.onDeleteListener?.invoke(holder.bindingAdapterPosition)
            }
        }
    }
}
