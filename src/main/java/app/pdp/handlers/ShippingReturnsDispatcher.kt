/*
 * Runs the blocking shipping-and-returns load on the IO dispatcher and suspends the caller until
 * it finishes.
 */
package app.pdp.handlers

import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShippingReturnsDispatcher(
    private val viewModel: ProductDetailsViewModel,
    private val product: Product
) {
    suspend fun dispatch() {
        withContext(Dispatchers.IO) { ShippingReturnsLoader(viewModel, product).load() }
    }
}
