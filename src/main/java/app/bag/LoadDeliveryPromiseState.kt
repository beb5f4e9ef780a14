package app.bag

import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.shoppingbag.cart.DeliveryPromiseResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import kotlinx.coroutines.CoroutineScope
import ui.model.CartProductUiState
import ui.model.DeliveryPromiseUiState

/**
 * Suspend step that loads delivery promises for the given cart lines and publishes the updated bag
 * items to itemCountLiveData.
 */
internal class LoadDeliveryPromiseState(
    private val updateQuantities: Boolean,
    private val items: List<CartProductUiState>,
    private val viewModel: ShoppingBagViewModel,
    private val regionId: String,
    private val cartItems: List<Item>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // The shimmer is shown only when updateQuantities is set. Otherwise the items stay as they
        // are until the result arrives.
        if (updateQuantities) {
            viewModel.itemCountLiveData.value = items.map {
                it.copy(
                    deliveryPromise = it.deliveryPromise.copy(
                        isShimmerVisible = true
                    )
                )
            }
        }

        // Passes whether the region list is still empty, the same check that decides below whether
        // it gets filled.
        val result = viewModel.shoppingBagRepository.loadDeliveryPromise(viewModel.regions.isEmpty(), regionId, cartItems)
        if (result.status == ResourceStatus.SUCCESS) {
            // Throws if a success result carries null data.
            val data: DeliveryPromiseResponse = result.data!!
            val updatedItems = items.map {
                // Mapping starts from items, not the shimmer list, so an sku missing from the
                // response returns to its state before the shimmer.
                val item = data.items[it.sku]
                item?.let { delivery ->
                    it.copy(
                        deliveryPromise = DeliveryPromiseUiState(
                            delivery.message,
                            delivery.stockInfo.quantity,
                            delivery.stockInfo.badge?.text ?: "",
                            delivery.siblings,
                            data.selectedRegionId,
                            // Only the first load asks for the region list; later ones name the
                            // region from the list kept then.
                            data.regions.ifEmpty { viewModel.regions }.firstOrNull { it.identifier == data.selectedRegionId }?.label ?: "",
                            delivery.displayCityName,
                            false,
                            false,
                            false

                        )
                    )
                } ?: it
            }
            // The region list is filled only while it is empty, so later loads keep the first
            // sorted list.
            if (viewModel.regions.isEmpty()) {
                viewModel.regions = data.regions.sortedWith(
                    RegionByLabelOrderComparator()
                )
            }
            viewModel.configurationRepository.setSelectedRegionId(data.selectedRegionId)
            viewModel.itemCountLiveData.value = updatedItems
        } else {
            // On failure, only the message is cleared and the shimmer hidden. All other promise
            // fields are kept.
            viewModel.itemCountLiveData.value = items.map {
                it.copy(
                    deliveryPromise = it.deliveryPromise.copy(
                        deliveryMessage = "",
                        isShimmerVisible = false,

                        )
                )
            }
        }
    }
}
