/*
 * Fetches products for a code and publishes only the first hit. It uses postValue, so it is safe
 * to call from Dispatchers.IO as DelayedCartLoader does.
 */
package app.bag

import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import app.wrappers.ValueHolder
import app.network2.ApiResource
import app.network2.ResourceStatus

object ProductHitLoader {
    suspend fun load(model: ShoppingBagViewModel, code: String) {
        model.productLiveData.postValue(ValueHolder(ApiResource.loading()))
        val response = model.shoppingBagRepository.getProducts(code)
        if (response.status == ResourceStatus.SUCCESS) {
            model.productLiveData.postValue(
                ValueHolder(
                    ApiResource.ok(
                        response.data?.hits?.hits?.firstOrNull()
                    )
                )
            )
        } else {
            model.productLiveData.postValue(ValueHolder(ApiResource.badRequest()))
        }
    }
}
