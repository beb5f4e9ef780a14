/*
 * Sends a cart line change to shoppingBagRepository and publishes the outcome through the
 * ShoppingBagViewModel's LiveData. Both helpers first set totalLiveData to loading. On success
 * they rebuild row states with ShoppingBagUtils.toUiStates, publish the cart and its
 * clientMessage, and call updateCart. They write `.value` directly, so they must run on the main
 * thread.
 */
package app.bag

import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import app.wrappers.ValueHolder
import app.network2.ApiResource
import app.network2.ResourceStatus
import ui.model.ProductSizeState

object CartItemUpdater {
    suspend fun update(model: ShoppingBagViewModel, itemId: Int, quantity: Int) {
        model.totalLiveData.value = ValueHolder(ApiResource.loading())
        val response = model.shoppingBagRepository.updateItem(itemId, quantity)
        if (response.status == ResourceStatus.SUCCESS) {
            // A successful response is assumed to carry data; a null body throws here.
            val cartResponse = response.data!!
            val items = cartResponse.items
            // The current rows, or an empty list when none are set, are passed along with the
            // returned items.
            val countItemLiveData = ShoppingBagUtils.toUiStates(items, model.itemCountLiveData.value ?: emptyList())
            model.itemCountLiveData.value = countItemLiveData

            val result = ApiResource.ok(cartResponse)
            model.cartLiveData.value = result
            model.discountLiveData.value = ValueHolder(cartResponse.clientMessage)
            // updateCart receives the same row list that was just published, so the cart and the
            // rows stay in step.
            model.updateCart(model.selectedRegionId, cartResponse.items, countItemLiveData, false)
        } else {
            model.totalLiveData.value = ValueHolder(response)
        }
    }
}

/**
 * Moves a line to the chosen size, showing the size loader on its row meanwhile. On success the
 * rows and the cart are published as after a quantity change; on failure the row's loader is
 * hidden again and totalLiveData gets the response.
 */
suspend fun updateItemSize(model: ShoppingBagViewModel, size: ProductSizeState) {
    // If no rows are set, the map is skipped and the value stays null. Otherwise only the row
    // matching cartItemId is copied with its loader shown, and the other rows keep their existing
    // instances.
    model.itemCountLiveData.value = model.itemCountLiveData.value?.map {
        if (it.cartItemId == size.cartItemId) {
            it.copy(deliveryPromise = it.deliveryPromise.copy(isSizeLoaderVisible = true))
        } else {
            it
        }
    }
    model.totalLiveData.value = ValueHolder(ApiResource.loading())
    val response = model.shoppingBagRepository.updateSize(size.cartItemId, size.sizeId, size.sku)
    if (response.status == ResourceStatus.SUCCESS) {
        val cartResponse = response.data!!
        // This reads the rows published above, so the loader flag set there is part of the input
        // to toUiStates.
        val uiStates = ShoppingBagUtils.toUiStates(cartResponse.items, model.itemCountLiveData.value ?: emptyList())
        model.itemCountLiveData.value = uiStates
        model.cartLiveData.value = ApiResource.ok(cartResponse)
        model.discountLiveData.value = ValueHolder(cartResponse.clientMessage)
        model.updateCart(model.selectedRegionId, cartResponse.items, uiStates, false)
    } else {
        model.itemCountLiveData.value = model.itemCountLiveData.value?.map {
            if (it.cartItemId == size.cartItemId) {
                it.copy(deliveryPromise = it.deliveryPromise.copy(isSizeLoaderVisible = false))
            } else {
                it
            }
        }
        model.totalLiveData.value = ValueHolder(response)
    }
}
