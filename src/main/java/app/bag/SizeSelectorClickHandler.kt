package app.bag

import android.view.View
import ui.model.CartProductUiState

/**
 * The size of a bag row was tapped: opens the size choice of its line with the skus of all the
 * product's sizes.
 */
class SizeSelectorClickHandler(
    private val item: CartProductUiState,
    private val adapter: ShoppingBagAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.sizeSelectorLauncher.invoke(
            item.sku,
            item.productType,
            item.cartItemId,
            item.vpn,
            item.sizes.map { it.sku },
            item.quantity,
            item.dropInfo
        )
    }
}
