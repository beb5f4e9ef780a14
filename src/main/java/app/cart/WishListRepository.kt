/*
 * Keeps the wishlist as a shared list in a state flow and keeps it in step with the server. Add
 * and remove change the local list first, then call the server. On success they adopt the server's
 * list, and on failure they restore the earlier snapshot. Other callers post actions to an
 * unbounded channel that a background processor drains one at a time, and each caller awaits a
 * deferred result. Writes go through a mutex-guarded setter.
 */
package app.cart

import app.network2.MainApi
import app.cache.PreferenceCache
import com.garnelia.levelshoes.data.models.wishlist.AddToBagResponse
import com.garnelia.levelshoes.data.models.wishlist.ProductDetailsFromVpnResponse
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.network2.safeApiCall
import app.analytics4.AppUtils

class WishListRepository @Inject constructor(
    val api: MainApi,
    val appCache: PreferenceCache,
    val configurationRepository: ConfigurationRepository
) {
    /**
     * Unbounded, so the send calls in the submit methods never suspend for capacity; they only
     * suspend on the awaited result.
     */
    val requests = Channel<CartAction>(Channel.UNLIMITED)
    /**
     * Guards reads in getItems and writes in updateItems; itemExists reads items.value without it.
     */
    private val mutex = Mutex()
    val items: MutableStateFlow<List<WishListResponse.WishList.Item>> = MutableStateFlow(listOf())
    /**
     * Set true after a successful refresh and false after a successful add or remove.
     */
    var syncing: Boolean = false

    init {
        // Queued wishlist requests are handled one at a time in the background
        CoroutineScope(Dispatchers.IO).launch {
            RequestQueueProcessor(this@WishListRepository).run()
        }
    }

    /**
     * Returns whether the vpn is in the list once the call finishes. For example, with [A], adding
     * B shows [B, A] at once. A failed call restores [A] and returns false. An item already
     * present returns true without any server call.
     */
    suspend fun addItem(productID: Int, vpn: String): Boolean {
        if (itemExists(vpn)) {
            return true
        }
        val currentItems = getItems()
        val itemsCopy = ArrayList<WishListResponse.WishList.Item>(currentItems)
        itemsCopy.add(0, WishListResponse.WishList.Item(vpn, productID.toString()))
        updateItems(itemsCopy)
        safeApiCall { AddToWishlistCall(productID, this@WishListRepository, vpn)() }
            .onSuccess { response ->
                syncing = false
                // Replaces the local list only when the server's list differs from it.
                if (items.value != response.getWishListItems()) {
                    updateItems(response.getWishListItems())
                }
            }
            .onFailure {
                // Roll back the optimistic update
                updateItems(currentItems)
            }
        return itemExists(vpn)
    }

    /**
     * Mirrors addItem: the item is dropped locally before the server call, and the result is
     * whether it is absent afterwards.
     */
    suspend fun removeItem(productID: Int, vpn: String): Boolean {
        if (!itemExists(vpn)) {
            return true
        }
        val currentItems = getItems()
        val itemsCopy = ArrayList<WishListResponse.WishList.Item>(currentItems)
        itemsCopy.removeIf { wishListItem ->
            wishListItem.vpn == vpn
        }
        updateItems(itemsCopy)
        safeApiCall { AddToWishlistContinuation(productID, this@WishListRepository, vpn)() }
            .onSuccess { response ->
                syncing = false
                if (items.value != response.getWishListItems()) {
                    updateItems(response.getWishListItems())
                }
            }
            .onFailure {
                // Roll back the optimistic update
                updateItems(currentItems)
            }
        return !itemExists(vpn)
    }

    /**
     * Unlike add and remove, nothing is rolled back on failure; the Result is passed back to the
     * caller unchanged.
     */
    suspend fun refresh(customerId: Int, pageSize: Int): Result<WishListResponse> {
        return safeApiCall { WishlistContinuation(this@WishListRepository, pageSize, customerId)() }
            .onSuccess { response ->
                syncing = true
                updateItems(response.getWishListItems())
            }
    }

    fun getWishListOwnerQueryParam(): String {
        // Without stored user information the email falls back to an empty string before encoding.
        return "owner=${AppUtils.base64Encode(appCache.getUserInformation()?.email ?: "")}"
    }

    suspend fun sendSignedRequest(
        method: String,
        PATH: String,
        timeoutSeconds: Int,
        content: String,
        metaChecksum: Boolean,

        ): Result<AddToBagResponse> {
        val headers = AppUtils.authHeaders(appCache.getAuthToken())
        // The signature is built from the content and path; content is used only here.
        if (metaChecksum) {
            headers["signature"] = AppUtils.buildEncryptedToken(content, PATH)
        }
        return safeApiCall { AddToBagCall(this@WishListRepository, headers, timeoutSeconds, method, PATH)() }
    }

    suspend fun submitAdd(vpn: String, productId: Int): Boolean {

        // The caller suspends until whoever handles the action completes this deferred; if it is
        // never completed, the caller stays suspended.
        val deferredResponse = CompletableDeferred<Boolean>()
        requests.send(AddItemAction(vpn, productId, deferredResponse))
        return deferredResponse.await()
    }

    suspend fun submitUpdate(vpn: String, productId: Int): Boolean {
        val deferredResponse = CompletableDeferred<Boolean>()
        // Enqueues a RemoveItemAction despite the method name.
        requests.send(RemoveItemAction(vpn, productId, deferredResponse))
        return deferredResponse.await()
    }

    suspend fun submitCount(count: Int, start: Int): Result<List<WishListResponse.WishList.Item>> {
        val deferredResponse = CompletableDeferred<Result<List<WishListResponse.WishList.Item>>>()
        requests.send(FetchPageAction(count, start, deferredResponse))
        return deferredResponse.await()
    }

    suspend fun syncItems(
        items: List<String>,
        isFetchOutOfStock: Boolean
    ): Result<ProductDetailsFromVpnResponse> {
        return safeApiCall {
            ProductSearchCall(
                this@WishListRepository, items,
                isFetchOutOfStock
            )()
        }
    }

    suspend fun getItems(): List<WishListResponse.WishList.Item> {
        mutex.withLock {
            return items.value
        }
    }

    /**
     * A null vpn always yields false, even when some item has no vpn set.
     */
    fun itemExists(vpn: String?): Boolean {
        return vpn != null && items.value.any { wishListItem ->
            wishListItem.vpn == vpn
        }
    }

    suspend fun updateItems(wishListItems: List<WishListResponse.WishList.Item>) {
        mutex.withLock {
            items.value = wishListItems
        }
    }

}
