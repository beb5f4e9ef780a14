/*
 * Reports the view model product's SKU as a wishlist addition, and does nothing when there is no
 * SKU.
 */
package app.pdp.handlers

import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

suspend fun skuStockContinuation(vm: ProductDetailsViewModel) {
    val sku = vm.product?.sku
    if (sku != null) {
        vm.dynamicYieldRepository.trackAddToWishlist(sku)
    }
}
