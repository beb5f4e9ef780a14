package app.product

import app.bag.BagViewUtils
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel

/**
 * Adds the picked size of a product to the bag: [sizeOption] is the size's option value, [sku] the
 * product's and [childSku] the size's own SKU.
 */
suspend fun addToBag(
    sizeSelectorBottomSheetViewModel: SizeSelectorBottomSheetViewModel,
    sizeOption: Int,
    sku: String,
    childSku: String,
    recalculateTotals: Boolean,
) {
    // Posts to addToCartResult before the cart request starts.
    BagViewUtils.postEmptyState(ApiResource.Companion, sizeSelectorBottomSheetViewModel.addToCartResult)
    val isLoggedIn = !sizeSelectorBottomSheetViewModel.registerRepository.appCache.isGuestUser()
    sizeSelectorBottomSheetViewModel.addToCart(
        isLoggedIn,
        if (isLoggedIn) {
            // A logged-in user with a null or empty quote id sends the literal
            // "invalid-bearer-token" instead.
            if (sizeSelectorBottomSheetViewModel.ordersRepository.ordersRepository.getQuoteId().isNullOrEmpty()) {
                "invalid-bearer-token"
            } else {
                sizeSelectorBottomSheetViewModel.ordersRepository.ordersRepository.getQuoteId().toString()
            }
        } else {
            // A guest's cart is the cached quote id, or a new one when none is cached.
            sizeSelectorBottomSheetViewModel.ordersRepository.ordersRepository.resolveQuoteId(true, true)
        }, sizeOption, sku, childSku, recalculateTotals
    )
}
