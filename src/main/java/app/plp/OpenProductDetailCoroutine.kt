package app.plp

import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Looks the tapped product up by its vpn and opens its details with the product found. Nothing
 * opens when the vpn is null, the request fails or no product matches.
 */
class OpenProductDetailCoroutine(
    private val fragment: ProductListFragment,
    private val vpn: String?
) {
    suspend fun run() {
        if (vpn == null) return
        // The lookup is a blocking request, so it runs on the IO dispatcher.
        val response = withContext(Dispatchers.IO) {
            runCatching { fragment.productListViewModel.productsRepository.executeSearch(vpn) }.getOrNull()
        }
        // A reply without hits reads as no match.
        val hit = runCatching { (response?.body() as? BaseModel<*>)?.hits?.hits?.firstOrNull() }.getOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        val openDetails = OpenProductDetailsLambda(fragment, ApiResource.ok(hit), null) as suspend CoroutineScope.() -> Unit
        coroutineScope { openDetails() }
    }
}
