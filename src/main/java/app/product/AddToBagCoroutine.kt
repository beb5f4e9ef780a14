package app.product

import app.bag.BagViewUtils
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel

suspend fun addToBag(
    sizeSelectorBottomSheetViewModel: SizeSelectorBottomSheetViewModel,
    quantity: Int,
    sku: String,
    optionId: String,
    buyNow: Boolean,
) {
    // Posts to addToCartResult before the cart request starts.
    BagViewUtils.postEmptyState(ApiResource.Companion, sizeSelectorBottomSheetViewModel.addToCartResult)
    val isLoggedIn = sizeSelectorBottomSheetViewModel.registerRepository.userSession.isLoggedIn()
    sizeSelectorBottomSheetViewModel.addToCart(
        isLoggedIn,
        if (isLoggedIn) {
            // A logged-in user with a null or empty quote id sends the literal
            // "invalid-bearer-token" instead. Guests always send an empty string.
            if (sizeSelectorBottomSheetViewModel.ordersRepository.quoteId.isNullOrEmpty()) {
                "invalid-bearer-token"
            } else {
                sizeSelectorBottomSheetViewModel.ordersRepository.quoteId.toString()
            }
        } else {
            ""
        }, quantity, sku, optionId, buyNow
    )
}
