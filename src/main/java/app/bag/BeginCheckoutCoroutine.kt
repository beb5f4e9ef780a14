/*
 * Checks stock for every bag item before checkout and reports the outcome through
 * shippingLiveData. That value moves from loading to either a list of image URLs or an error. The
 * request is JSON built from the current items, each with its sku, type, vpn, quantity and sibling
 * size SKUs, and goes to the repository's stock-level call. On success, items with too little
 * stock have their image URLs posted, and a begin_checkout event is logged when the cart carries
 * analytics data.
 */
package app.bag

import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductStockResponse
import com.garnelia.levelshoes.data.models.shoppingbag.size.SkuLevelStocks
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ui.model.CartProductUiState

suspend fun ShoppingBagViewModel.beginCheckoutCoroutine() {
    // Loading is posted before the suspend call, so observers see it while stock is fetched.
    shippingLiveData.postValue(ValueHolder(ApiResource.loading()))
    // With no item list yet, the request carries an empty items array, and a success then posts an
    // empty URL list.
    val itemListForBegin = itemCount.value ?: emptyList<CartProductUiState>()

    val response =
        shoppingBagRepository.getStockLevels(JsonObject().apply {
            addProperty("context","checkout")
            add("items", JsonArray().apply {
                for (item in itemListForBegin) {
                    add(JsonObject().apply {
                        addProperty("sku", item.sku)
                        addProperty("type", item.productType)
                        addProperty("vpn", item.vpn)
                        addProperty("quantity", item.quantity)
                        // Each entry of the item's sizes is sent as an object holding only its
                        // sku.
                        add("siblingSKUs", JsonArray().apply {
                            item.sizes.forEach { sibling ->
                                add(JsonObject().apply {
                                    addProperty("sku", sibling.sku)
                                })
                            }
                        })
                    })
                }
            })
        })

    if (response.status == ResourceStatus.SUCCESS) {
        val disableItemList = ArrayList<CartProductUiState>()
        itemListForBegin.forEach {
            val productStockResponse = response.data!!
            val siblingValue: SkuLevelStocks? = productStockResponse.skuLevelStocks[it.sku]
            // An item is flagged when its sku is missing from the stock map or its stock is short.
            // Stock 1 with quantity 2 flags it; stock 2 with quantity 2 does not.
            if ((siblingValue?.quantity ?: 0) < it.quantity) {
                disableItemList.add(it)
            }
        }
        // Only flagged items that have an image URL are reported, so a flagged item without an
        // image drops out of the list.
        shippingLiveData.postValue(ValueHolder(ApiResource.ok(disableItemList.mapNotNull { it.image?.url })))

        // Analytics are sent only after a successful stock check and only when the current cart
        // state holds analytics data. The stock result does not change what is logged.
        val cartAnalytics = cartState.value?.data?.analytics
        if (cartAnalytics!=null) {
            val cartProducts = getCartItems()
            EcommerceAnalytics.logCartEvent(
                "begin_checkout",
                cartAnalytics,
                EcommerceAnalytics.toItemBundleArray(cartProducts)
            )
            AnalyticsEvents.trackCartItems(
                cartAnalytics,
                cartProducts,
                "begin_checkout"
            );
        }

    } else {
        // Any non-success status becomes an error built from the response's throwable.
        shippingLiveData.postValue(
            ValueHolder(
                ApiResource.errorFromThrowable(
                    response.throwable
                )
            )
        )
    }


}
