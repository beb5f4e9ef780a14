package app.bag

import android.view.View
import ui.model.CartProductUiState

/**
 * The remove button of a bag row: removes its line, passing the sku and drop details the removal
 * signs a drop item with.
 */
class CartItemClickHandler(
    private val adapter: ShoppingBagAdapter,
    private val item: CartProductUiState
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.dropInfoHandler.invoke(item.sku, item.cartItemId, item.dropInfo)
    }
}
