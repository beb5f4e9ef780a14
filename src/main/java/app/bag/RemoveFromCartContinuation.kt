/*
 * Removes one cart item by its id and republishes the resulting cart, following the same success
 * branches as the cart-loading flow. The total LiveData is set to loading first and receives the
 * error resource on failure. On success only the cart and item states are updated, so the total is
 * not set here. The request body carries the guest flag and the item id. The auth headers gain a
 * signature only when the item's drop info is valid at the current server time.
 */
package app.bag

import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils
import com.google.gson.JsonObject
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import analytics.EcommerceAnalytics
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel

internal suspend fun removeFromCartContinuation(
        viewModel: ShoppingBagViewModel,
        dropInfo: Item.DropInfo?,
        signaturePayload: String,
        cartItemId: Int
    ) {
        viewModel.totalLiveData.value = ValueHolder(ApiResource.loading())
        val isDrop = AppUtils.isDropValid(viewModel.serverTimeManager.serverTime, dropInfo)
        // The signature of a drop item is keyed by this device.
        val signatureKey = viewModel.registerRepository.appCache.getDeviceId()
        val cartRepository = viewModel.shoppingBagRepository
        val builder = JsonObject()
        builder.addProperty("isGuest", cartRepository.isGuest())
        builder.addProperty("itemID", cartItemId)
        val req = AppUtils.authHeaders(cartRepository.getAuthToken())
        // The signature is built from the device id and the caller's payload, so for items that
        // are not drops the payload goes unused.
        if (isDrop) {
            // Append signature if drop
            val signature = AppUtils.buildEncryptedToken(
                signatureKey, signaturePayload
            )
            req["signature"] = signature
        }

        val removeCartResponse = cartRepository.removeItem(req, builder)
        if (removeCartResponse.status == ResourceStatus.SUCCESS) {
            val data = removeCartResponse.data!!
            data.let { cartResponse ->
                if (cartResponse.emptyModel == null) {
                    val updatedItems = ShoppingBagUtils.toUiStates(
                        cartResponse.items,
                        viewModel.itemCountLiveData.value ?: listOf()
                    )
                    viewModel.itemCountLiveData.value = updatedItems
                    viewModel.cartLiveData.value = ApiResource.ok(cartResponse)
                    viewModel.updateCart(viewModel.selectedRegionId, cartResponse.items, updatedItems, false)
                } else {
                    viewModel.itemCountLiveData.value = listOf()
                    viewModel.cartLiveData.value = ApiResource.ok(cartResponse)
                }

                // Analytics are read from the cart state held by the view model after the update,
                // not from the response, and are logged only when that state carries analytics
                // data.
                viewModel.cartState.value?.data?.analytics?.let {
                    val cartItems = viewModel.getCartItems()
                    EcommerceAnalytics.logCartEvent("remove_from_cart", it, EcommerceAnalytics.toItemBundleArray(cartItems))
                    AnalyticsEvents.trackCartItems(it, cartItems,"remove_from_cart")

                }
            }
        } else {
            // Unlike the load flow, a failed removal leaves cartLiveData unchanged.
            viewModel.totalLiveData.value = ValueHolder(removeCartResponse)
        }
    }
