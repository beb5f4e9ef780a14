package app.pdp.handlers

import androidx.lifecycle.a1_2

import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadShippingReturn(
    lifecycleScope: a1_2,
    vm: ProductDetailsViewModel,
    productId: String
) {
    // Runs the fetch on the IO dispatcher; this function suspends until it returns.
    withContext(Dispatchers.IO) { ProductHitFetchCoroutine(lifecycleScope, vm, productId) }
}
