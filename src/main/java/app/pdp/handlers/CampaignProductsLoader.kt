/*
 * Maps every campaign to a section concurrently, keeps the sections that have products, and posts
 * them as recommendations. If none remain, it starts brand-product loading on the view model's
 * scope.
 */
package app.pdp.handlers

import androidx.lifecycle.viewModelScope

import com.garnelia.levelshoes.data.models.dynamicyield.DyCampaign
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CampaignProductsLoader(
    private val campaigns: List<DyCampaign>,
    private val vm: ProductDetailsViewModel
) {
    /**
     * coroutineScope makes load() wait for every async mapping, and awaitAll keeps campaign order.
     * A failing mapping cancels the others and rethrows to the caller.
     */
    suspend fun load() = coroutineScope {
        val result = campaigns
            .map { c -> async { CampaignSectionMapper(vm, c).map() } }
            .awaitAll()
            .filter { it.products.isNotEmpty() }

        // With no products from any campaign, brand products load instead and the
        // recommendations keep their previous value.
        if (result.isEmpty()) {
            vm.viewModelScope.launch(Dispatchers.IO) { MoreFromBrandLoader(vm).load() }
        } else {
            vm.recommendations.postValue(result)
        }
    }
}
