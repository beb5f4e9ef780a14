package app.pdp.handlers

import androidx.lifecycle.MutableLiveData

import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches the product hits for [productId] and posts the first hit to [liveData].
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadShippingReturns(
    liveData: MutableLiveData<Any?>,
    vm: ProductDetailsViewModel,
    productId: String?
) {
    // Runs the fetch on the IO dispatcher; this function suspends until it returns.
    withContext(
        Dispatchers.IO,
        ProductHitFetchCoroutine(liveData, vm, productId, null) as suspend CoroutineScope.() -> Unit
    )
}
