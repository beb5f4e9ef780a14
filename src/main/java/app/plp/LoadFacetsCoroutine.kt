/*
 * Reports a wish list addition for the product's vpn to the dynamic yield repository, and does
 * nothing when the product or its vpn is null.
 */
package app.plp

import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.ui.plp.ProductListViewModel

class LoadFacetsCoroutine(
    private val products: NHPCategoryProducts?,
    private val model: ProductListViewModel
) {
    suspend fun run() {
        val vpn = this.products?.vpn
        if (vpn != null) {
            model.dynamicYieldRepository.trackAddToWishlist(vpn)
        }
    }
}
