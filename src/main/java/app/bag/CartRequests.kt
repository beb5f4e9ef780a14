package app.bag

import app.cart.AddGiftCardCall
import app.cart.AddPromoCodeAction
import app.cart.CheckoutRepository
import app.cart.DeliveryPromiseCall
import app.cart.EmptyCartCall
import app.cart.RedeemMuseAction
import app.cart.RedeemStoreCreditContinuation
import app.cart.RemoveGiftCardContinuation
import app.cart.RemoveMuseItemContinuation
import app.cart.RemovePromoCodeContinuation
import app.cart.UpdateItemQuantityCall
import app.cart.UpdateItemSizeCall
import app.cart.VpnProductUseCase
import app.cart.cartSimulationCall
import app.cart.fetchCart
import app.cart.productByVpn
import app.cart.removeCartItemCoroutine
import app.cart.removeStoreCredit
import app.cart.stockLevelsCoroutine
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.network2.safeApiCall
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.DeliveryPromiseResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.EmptyModel
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseResponse
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseSimulationResponse
import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductDetailsResponse
import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductStockResponse
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCreditResponse
import com.google.gson.JsonObject
import java.io.IOException

/*
 * The bag's requests: each runs its call on the IO dispatcher and gives the outcome as a resource,
 * so the bag's view models may call them from the main thread.
 */

suspend fun CheckoutRepository.getCart(): ApiResource<CartResponse> =
    LifecycleScopes.runInScope { fetchCart() }

/** What the bag shows when it is empty: its text and the categories to shop. */
suspend fun CheckoutRepository.loadEmptyModel(): ApiResource<EmptyModel> =
    LifecycleScopes.runInScope { EmptyCartCall(this).submit() }

/** Removes one line; the caller gives the headers, so a drop item can add its signature. */
suspend fun CheckoutRepository.removeItem(
    headers: HashMap<String, String>,
    body: JsonObject
): ApiResource<CartResponse> =
    LifecycleScopes.runInScope { removeCartItemCoroutine(this, headers, body) }

suspend fun CheckoutRepository.updateItem(itemId: Int, quantity: Int): ApiResource<CartResponse> {
    val body = JsonObject().apply {
        addProperty("isGuest", isGuest())
        addProperty("itemID", itemId)
        addProperty("quantity", quantity)
    }
    return LifecycleScopes.runInScope { UpdateItemQuantityCall(this, body)() }
}

suspend fun CheckoutRepository.updateSize(itemId: Int, sizeId: Int, sku: String): ApiResource<CartResponse> {
    val body = JsonObject().apply {
        addProperty("isGuest", isGuest())
        addProperty("itemID", itemId)
        addProperty("sizeID", sizeId)
        addProperty("sku", sku)
    }
    return LifecycleScopes.runInScope { UpdateItemSizeCall(this, body)() }
}

suspend fun CheckoutRepository.getStockLevels(body: JsonObject): ApiResource<ProductStockResponse> =
    LifecycleScopes.runInScope { stockLevelsCoroutine(this, body) }

/**
 * Delivery messages and stock of the lines for a region; needRegionList also asks for the list of
 * regions to choose from.
 */
suspend fun CheckoutRepository.loadDeliveryPromise(
    needRegionList: Boolean,
    regionId: String,
    items: List<Item>
): ApiResource<DeliveryPromiseResponse> =
    LifecycleScopes.runInScope { DeliveryPromiseCall(this, needRegionList, regionId, items).submit() }

/** The catalogue entry of a product by its vpn. */
suspend fun CheckoutRepository.getProducts(vpn: String): ApiResource<BaseModel<Product>> =
    LifecycleScopes.runInScope { productByVpn(this, vpn) }

suspend fun CheckoutRepository.addPromoCode(code: String): ApiResource<CartResponse> =
    LifecycleScopes.runInScope { AddPromoCodeAction(this, code).execute() }

suspend fun CheckoutRepository.removePromoCode(code: String): ApiResource<CartResponse> =
    LifecycleScopes.runInScope { RemovePromoCodeContinuation(this, code)() }

suspend fun CheckoutRepository.addGiftCard(code: String): ApiResource<CartResponse> =
    LifecycleScopes.runInScope { AddGiftCardCall(this, code)() }

suspend fun CheckoutRepository.removeGiftCard(code: String): ApiResource<CartResponse> =
    LifecycleScopes.runInScope { RemoveGiftCardContinuation(this, code)() }

suspend fun CheckoutRepository.redeemStoreCredit(body: JsonObject): ApiResource<StoreCreditResponse> =
    LifecycleScopes.runInScope { RedeemStoreCreditContinuation(this, body)() }

suspend fun CheckoutRepository.releaseStoreCredit(body: JsonObject): ApiResource<StoreCreditResponse> =
    LifecycleScopes.runInScope { removeStoreCredit(body) }

/** Redeems the customer's MUSE points on the bag. */
suspend fun CheckoutRepository.checkMuseStatus(body: JsonObject): ApiResource<MuseResponse> =
    LifecycleScopes.runInScope { RedeemMuseAction(this, body).execute() }

/** Takes the redeemed MUSE points off the bag. */
suspend fun CheckoutRepository.removeMuseItem(body: JsonObject): ApiResource<MuseResponse> =
    LifecycleScopes.runInScope { RemoveMuseItemContinuation(this, body)() }

/** The points the bag would earn, for the MUSE section. */
suspend fun CheckoutRepository.submitCheckout(body: JsonObject): ApiResource<MuseSimulationResponse> =
    LifecycleScopes.runInScope { cartSimulationCall(this, body) }

/**
 * Stock of the product's sizes, for the size selector; a failed request gives its throwable, or an
 * IOException with its message.
 */
suspend fun CheckoutRepository.getProductStock(
    sku: String,
    productType: String,
    quantity: Int,
    vpn: String,
    siblingSkus: List<String>
): Result<ProductStockResponse> {
    val resource = addItemsToCart(sku, productType, quantity, vpn, siblingSkus)
    val data = resource.data
    return if (resource.status == ResourceStatus.SUCCESS && data != null) {
        Result.success(data)
    } else {
        Result.failure(resource.throwable ?: IOException(resource.message))
    }
}

/** The product's sizes and size guide by its vpn, for the size selector. */
suspend fun CheckoutRepository.getProductDetails(vpn: String): Result<ProductDetailsResponse> =
    safeApiCall { VpnProductUseCase(this, vpn)() }
