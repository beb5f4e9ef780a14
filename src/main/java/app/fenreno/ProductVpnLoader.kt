/*
 * Fetches a product by its vpn through the landing view model and hands each emitted result to a
 * kind 0 StateResultHandler.
 */
package app.fenreno

import androidx.lifecycle.Observer
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment

class ProductVpnLoader(private val fragment: FenreNoLandingFragment, private val productId: String, private val product: Product, private val position: Int) {
    suspend fun load() {
        val liveData = fragment.landingViewModel.getProductByMaterialId(product.vpn)
        val owner = fragment.viewLifecycleOwner
        // Kind 0 expects the product as owner and the fragment as payload.
        val handler = StateResultHandler(product, fragment, productId, position, 0)
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        liveData.observe(owner, Observer(handler))
    }

}
