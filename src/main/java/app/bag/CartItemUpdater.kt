package app.bag

import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import app.wrappers.ValueHolder
import app.network2.ApiResource
import app.network2.ResourceStatus

object CartItemUpdater {
    suspend fun update(model: ShoppingBagViewModel, itemId: Int, quantity: Int) {
        model.totalLiveData.value = ValueHolder(ApiResource.loading())
        val response = model.shoppingBagRepository.updateItem(itemId, quantity)
        if (response.status == ResourceStatus.SUCCESS) {
            // Success is assumed to carry a cart. Null data throws here.
            val cartResponse = response.data!!
            val items = cartResponse.items
            // New counts are derived from the returned items and the previous counts. Null
            // previous counts are treated as empty.
            val countItemLiveData = calculateCountItemLiveData(items, model.itemCountLiveData.value ?: emptyList())
            model.itemCountLiveData.value = countItemLiveData

            val result = ApiResource.ok(cartResponse)
            model.cartLiveData.value = result
            model.discountLiveData.value = ValueHolder(cartResponse.clientMessage)
            model.updateCart(model.getLanguage(), cartResponse.items, countItemLiveData, false)
        } else {
            // On failure, only totalLiveData gets the response. Cart, counts and discount are left
            // untouched.
            model.totalLiveData.value = ValueHolder(response)
        }
    }
}
