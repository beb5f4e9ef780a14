package app.bag

import android.view.View

/**
 * Opens the quantity picker of a bag row with its fixed quantity, cart line and stock.
 */
class ItemClickListener(
    val adapter: ShoppingBagAdapter,
    val quantity: Int,
    val cartItemId: Int,
    val stock: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemSelectListener.invoke(quantity, cartItemId, stock)
    }
}
