package app.pdp.handlers

import androidx.lifecycle.viewModelScope

import com.garnelia.levelshoes.data.models.dynamicyield.DyCampaign
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadCampaignProducts(
    campaigns: List<DyCampaign>,
    vm: ProductDetailsViewModel
) {
    // Campaigns are mapped concurrently; awaitAll keeps input order, and campaigns that yield no
    // products are dropped.
    val result = campaigns
        .map { c -> async { CampaignSectionMapper(vm, c) } }
        .awaitAll()
        .filter { it.products.isNotEmpty() }

    // With no products from any campaign, brand products load instead and sizeLiveData keeps its
    // previous value.
    if (result.isEmpty()) {
        vm.viewModelScope.launch(Dispatchers.IO) { MoreFromBrandLoader(vm) }
    } else {
        vm.sizeLiveData.value = result
    }
}
