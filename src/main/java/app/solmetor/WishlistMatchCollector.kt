/*
 * Checks each emitted list of wishlist items against the owner product's SKU and sends one Boolean
 * downstream.
 */
package app.solmetor

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the product is wishlisted; mode 0, WorkManager's constraint-state forwarding, is not in this build
class WishlistMatchCollector(
    val mode: Int,
    val delegate: Any,
    val owner: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            else -> {
                val items = value as List<WishListResponse.WishList.Item>
                // If product or sku is null, orEmpty gives an empty string, and then only an item
                // with an empty vpn matches.
                val sku = (owner as ProductDetailsViewModel).product?.sku.orEmpty()
                var isWishlisted = false
                // The loop stops at the first vpn that equals the SKU, and an empty list gives
                // false.
                for (item in items) {
                    if (item.vpn == sku) {
                        isWishlisted = true
                        break
                    }
                }
                (delegate as FlowCollector<Boolean>).emit(isWishlisted)
            }
        }
    }
}
