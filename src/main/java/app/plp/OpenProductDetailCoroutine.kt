package app.plp

import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.coroutineScope

/**
 * Looks the tapped product up by its vpn and opens its details with the product found, through
 * the list's start (ProductListStartupLauncher) and its observer. Nothing opens when the vpn is
 * null, the request fails or no product matches.
 */
class OpenProductDetailCoroutine(
    private val fragment: ProductListFragment,
    private val vpn: String?
) {
    suspend fun run() {
        if (vpn == null) return
        coroutineScope { ProductListStartupLauncher(fragment, vpn)(this) }
    }
}
