/*
 * Collects product impressions from lists and reports them to analytics in batches every five
 * seconds. addProducts fills a per-list cache with the visible products not yet seen and their
 * positions, and moves a non-empty cache to leftCaches when the list name changes. startTracking
 * runs a main-thread loop. Each pass reports either the oldest left list or the current cache:
 * once per product through AnalyticsBridge, and once as a single Firebase view-item-list event
 * with an items array. It then empties what it reported. trackedIds remembers ids already counted
 * for the current list, and stopTracking ends the loop without flushing.
 */
package analytics

import android.os.Bundle
import app.analytics3.AppHolder
import app.datacenter.AnalyticsParams
import app.analytics4.AppUtils
import analytics.wrapper.AnalyticsBridge
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.garnelia.levelshoes.data.models.WishListProduct

/**
 * State is shared between addProducts and the loop in startTracking, which runs on the main thread
 * through MainScope.
 */
class ProductListTracker @Inject constructor() {

    /**
     * Only the job launched in this scope is cancelled here, never the scope itself.
     */
    val scope = MainScope()
    /**
     * Null until startTracking runs and again after stopTracking; each startTracking call stores
     * the loop it launches here so stopTracking can cancel it.
     */
    var job: Job? = null
    /**
     * Impressions of the current list not yet reported. addProducts replaces it when the list name
     * changes; after each report its items and productIndex are emptied but the object stays.
     */
    var cache: ImpressionEvent? = null
    /** Caches of lists left before their impressions were reported, oldest first. */
    val leftCaches = ArrayDeque<ImpressionEvent>()
    /**
     * Item ids already added for the current list, kept across addProducts calls and across
     * flushes; cleared only when the list name changes, so returning to an earlier list counts its
     * products again.
     */
    val trackedIds = LinkedHashSet<String>()

    /** The ids of the products already reported, under the name the product page uses. */
    val trackedItems: MutableSet<String> get() = trackedIds

    /** The ids of the products whose impressions were already counted. */
    val trackedProducts: MutableSet<String>
        get() = trackedIds

    fun startTracking() {
        job =
            scope.launch {
                // Every 5 seconds, report the collected impressions and reset them
                while (true) {
                    // The pass below has no suspension point, so cancellation takes effect only at
                    // this delay.
                    delay(5000)
                    // A left list is reported first, standing in for the cache during this pass.
                    val current = cache
                    leftCaches.removeFirstOrNull()?.let { cache = it }
                    // The fields are read once, so the rest of the pass works on a snapshot of
                    // whichever cache was chosen.
                    val items = cache?.items
                    val listId = cache?.listId
                    val listName = cache?.listName
                    val currency = cache?.currency
                    val productIndex = cache?.productIndex
                    val affiliation = cache?.storeCode

                    // When nothing was collected, the pass sends no event and only restores the
                    // cache.
                    if (!items.isNullOrEmpty()) {
                        // Sends one bridge event per product, each carrying the list fields as
                        // well as the product's own, so a pass with 3 products sends 3 of these
                        // before the single Firebase event.
                        items.forEachIndexed { index, item ->
                            val params = AnalyticsParams()
                            // Only non-null analytics fields are added; gender goes under the
                            // fifth category key.
                            item.analytics?.let {
                                it.item_id?.let { id ->
                                    params.put(id, FirebaseAnalytics.Param.ITEM_ID)
                                }
                                it.name?.let { id ->
                                    params.put(id, FirebaseAnalytics.Param.ITEM_NAME)
                                }
                                it.category1?.let { id ->
                                    params.put(id, FirebaseAnalytics.Param.ITEM_CATEGORY)
                                }
                                it.category2?.let { id ->
                                    params.put(id, FirebaseAnalytics.Param.ITEM_CATEGORY2)
                                }
                                it.category3?.let { id ->
                                    params.put(id, FirebaseAnalytics.Param.ITEM_CATEGORY3)
                                }
                                it.gender?.let { id ->
                                    params.put(id, FirebaseAnalytics.Param.ITEM_CATEGORY5)
                                }
                                it.brand?.let { id ->
                                    params.put(id, FirebaseAnalytics.Param.ITEM_BRAND)
                                }
                                it.variant?.let { id ->
                                    params.put(id, FirebaseAnalytics.Param.ITEM_VARIANT)
                                }
                            }
                            // Price falls back from the analytics price to the group final price,
                            // then the final price, then 0.0; with no analytics price, no group
                            // price and finalPrice 120.0, the price is 120.0.
                            if (item.analytics?.price != null) {
                                params.put(
                                    item.analytics?.price!!,
                                    FirebaseAnalytics.Param.PRICE
                                )
                            } else {
                                params.put(
                                    item.groupPrice?.finalPrice ?: item.finalPrice ?: 0.0,
                                    FirebaseAnalytics.Param.PRICE
                                )
                            }

                            // The discount is sent as a positive amount: an analytics discount of
                            // -30.0 is sent as 30.0.
                            if (item.analytics?.discount != null) {
                                params.put(
                                    item.analytics?.discount!!.absoluteValue,
                                    "item_discount"
                                )
                            } else {
                                // Without an analytics discount, the discount is computed from the
                                // regular price and the final price (a list product carries no
                                // original price string). The group final price is preferred, and
                                // the final price is 0.0 if neither is set.
                                val price: Double? = null
                                var finalPrice: Double = 0.0
                                var regularPrice: Double? = null
                                if (item.regularPrice != null)
                                    regularPrice = item.regularPrice

                                if (item.groupPrice?.finalPrice != null)
                                    finalPrice = item.groupPrice?.finalPrice!!
                                else if (item.finalPrice != null)
                                    finalPrice = item.finalPrice!!

                                // The first argument is always null here; a null result from the
                                // helper stays null and is put as is.
                                val disc = AppUtils.discountAmount(
                                    price,
                                    regularPrice,
                                    finalPrice
                                )?.toDouble()?.absoluteValue
                                params.put(
                                    disc,
                                    "item_discount"
                                )
                            }

                            // addProducts grows items and productIndex together, so the same index
                            // gives this product's position in the list it was added from: a
                            // product added from position 7 reports index 7.
                            productIndex?.let {
                                params.put(productIndex[index], FirebaseAnalytics.Param.INDEX)
                            }

                            currency?.let {
                                params.put(currency, FirebaseAnalytics.Param.CURRENCY)
                            }

                            val sku = item.sku

                            // For this list name, the list id is the part of the sku before the
                            // first semicolon: sku "A1;B2" gives "A1" and a null sku gives "". A
                            // null listName never matches, so it uses listId.
                            if (listName.equals("pdp/similarProducts", ignoreCase = false)) {
                                params.put(
                                    sku?.split(";")?.get(0) ?: "",
                                    FirebaseAnalytics.Param.ITEM_LIST_ID
                                )
                            } else {
                                listId?.let {
                                    params.put(
                                        listId,
                                        FirebaseAnalytics.Param.ITEM_LIST_ID
                                    )
                                }
                            }

                            listName?.let {
                                params.put(listName, FirebaseAnalytics.Param.ITEM_LIST_NAME)
                            }

                            // Affiliation is the storeCode given when this cache was created, and
                            // it is put even when null.
                            params.put(affiliation, FirebaseAnalytics.Param.AFFILIATION)

                            // Each impression counts as quantity 1.
                            params.put(1, FirebaseAnalytics.Param.QUANTITY)

                            AnalyticsBridge.trackEvent(
                                AppHolder.getInstance().applicationContext, FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                                params
                            )
                        }
                        // The batch bundles hold only ids, names, categories, brand, variant,
                        // price and index, with no discount, quantity or list fields; those go on
                        // the event itself or only on the bridge events.
                        val itemsList = mutableListOf<Bundle>()

                        items.forEachIndexed { index, item ->
                            val itemBundle = Bundle()
                            item.analytics?.let { analytics ->
                                analytics.item_id?.let {
                                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, it)
                                }
                                analytics.name?.let {
                                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
                                }
                                analytics.category1?.let {
                                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it)
                                }
                                analytics.category2?.let {
                                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it)
                                }
                                analytics.category3?.let {
                                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it)
                                }
                                analytics.gender?.let {
                                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, it)
                                }
                                analytics.brand?.let {
                                    itemBundle.putString(
                                        FirebaseAnalytics.Param.ITEM_BRAND,
                                        it
                                    )
                                }
                                analytics.variant?.let {
                                    itemBundle.putString(
                                        FirebaseAnalytics.Param.ITEM_VARIANT,
                                        it
                                    )
                                }
                            }
                            if (item.analytics?.price != null) {
                                itemBundle.putDouble(
                                    FirebaseAnalytics.Param.PRICE,
                                    item.analytics?.price!!
                                )
                            } else {
                                itemBundle.putDouble(
                                    FirebaseAnalytics.Param.PRICE,
                                    item.groupPrice?.finalPrice ?: item.finalPrice ?: 0.0
                                )
                            }
                            productIndex?.let {
                                itemBundle.putInt(FirebaseAnalytics.Param.INDEX, productIndex[index])
                            }
                            itemsList.add(itemBundle)
                        }

                        val firebaseAnalytics = Firebase.analytics
                        // Currency and affiliation are added only when set, while the list id and
                        // name fall back to empty strings.
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
                            currency?.let { param(FirebaseAnalytics.Param.CURRENCY, it) }
                            param(FirebaseAnalytics.Param.ITEM_LIST_ID, listId ?: "")
                            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName ?: "")
                            affiliation?.let { param(FirebaseAnalytics.Param.AFFILIATION, it) }
                            param(FirebaseAnalytics.Param.ITEMS, itemsList.toTypedArray())
                        }

                        // The lists are emptied rather than the cache dropped, so the next
                        // addProducts under the same name reuses it. trackedIds is kept, so
                        // reported products are not collected again. When a left list was
                        // reported, that list is the one emptied here.
                        cache?.items?.clear()
                        cache?.productIndex?.clear()
                    }
                    // Restores the cache saved at the start, undoing the swap for a left list;
                    // without a left list it is the same object.
                    cache = current
                }
            }
    }

    /**
     * Collected impressions stay in cache and leftCaches and are reported if startTracking runs
     * again.
     */
    fun stopTracking() {
        job?.cancel()
        job = null
    }

    /**
     * Takes the list's products and the last visible position; only products up to that position
     * are considered, in order.
     */
    fun addProducts(
        products: ArrayList<WishListProduct>?,
        visibleRows: Int,
        listId: String?,
        listName: String?,
        currency: String,
        storeCode: String
    ) {
        // A list is matched by name only, so a new listId, currency or storeCode under the same
        // name keeps the existing cache and its first values.
        if (cache == null || cache?.listName != listName) {
            // The left list's unreported impressions wait for the next flush.
            cache?.takeIf { !it.items.isNullOrEmpty() }?.let { leftCaches.add(it) }
            // Clearing the ids lets the new list count products already seen in the previous one.
            trackedIds.clear()
            cache = ImpressionEvent(
                listId = listId,
                listName = listName,
                items = arrayListOf(),
                currency = currency,
                productIndex = arrayListOf(),
                storeCode = storeCode
            )
        }

        if (!products.isNullOrEmpty()) {
            // visibleRows is the last position to count. With visibleRows 4 and 10 items,
            // indices 0..4 are taken; with visibleRows 12 and 10 items, indices 0..9 are taken.
            val itemsSize = kotlin.math.min(visibleRows + 1, products.size)

            for (index in 0 until itemsSize) {
                // A product without an item id ends the whole call, so later products in this call
                // are not counted: with ids at 0 and 1 and none at 2, only 0 and 1 are added.
                val itemId = products[index].product.analytics?.item_id ?: return

                // Duplicates are dropped, so scrolling over the same rows twice adds each product
                // once, and its stored index is its position when first seen.
                if (!trackedIds.contains(itemId)) {
                    trackedIds.add(itemId)
                    cache?.items?.add(products[index].product)
                    cache?.productIndex?.add(index)
                }
            }
        }
    }
}
