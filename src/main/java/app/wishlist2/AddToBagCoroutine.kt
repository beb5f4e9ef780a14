/*
 * Shows the full-screen loader, sends a signed add-to-bag request for the chosen size with the
 * current language and the drop's validity at server time, then stores a message event routed to
 * the shopping bag. A thrown failure goes to showError instead.
 */
package app.wishlist2

import androidx.lifecycle.viewModelScope
import app.analytics4.AppUtils
import app.background.WishlistRoute
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.model.ProductSizeState

/**
 * Handles adding an item to the shopping bag.
 */
suspend fun WishListViewModel.addToBag(bagItem: ProductSizeState) {
    mutableUiState.update { it.copy(loaderState = LoadingMode.FULL_SCREEN) }
    val dropState = AppUtils.isDropValid(serverTimeManager.serverTime, bagItem.dropInfo)

    val response = wishListRepository.sendSignedRequest(
        bagItem.vpn,
        bagItem.siblingSku,
        bagItem.sizeId,
        registerRepository.currentLanguage(),
        dropState
    )

    // A response that arrives still counts as success here even if its payload reports an error.
    // Only this branch clears the loader.
    response.onSuccess { data ->
        val event = if (data.isError()) {
            ApiError(
                throwable = LevelShoesErrorResponse(description = data.getErrorMessage()),
                action = WishlistRoute.SHOPPING_BAG
            )
        } else {
            Success(action = WishlistRoute.SHOPPING_BAG)
        }

        mutableUiState.update { it.copy(loaderState = LoadingMode.NONE, messageEvent = event) }
        // The launch lets addToBag return without waiting for the cart count. It runs for error
        // payloads too.
        viewModelScope.launch { loadCartCount() }
    }

    response.exceptionOrNull()?.let { throwable ->
        showError(throwable)
    }
}
