/*
 * After a successful zero-count submit, adds the label text with its integer value to the wishlist
 * and tracks it, only if absent.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainViewModel

internal suspend fun modelSubmitCoroutine(viewModel: MainViewModel, priceLabelText: String, lastPriceValue: String) {
    val submitResult = viewModel.wishListRepository.submitCount(0, 0)
    if (submitResult.isSuccess && priceLabelText.isNotEmpty() && lastPriceValue.isNotEmpty()) {
        if (!viewModel.wishListRepository.itemExists(priceLabelText)) {
            // toInt throws if the value is not a plain integer, such as "12.5".
            viewModel.wishListRepository.submitAdd(priceLabelText, lastPriceValue.toInt())
            viewModel.dynamicYieldRepository.trackAddToWishlist(priceLabelText)
        }
    }
}
