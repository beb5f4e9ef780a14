/*
 * Handles two fragment callbacks, chosen by the branch number. Branch 0 handles a product tap: it
 * logs select-item analytics, then opens either the gift card screen or the product detail. Any
 * other branch handles a fragment result by clearing filters and calling the API again. Arguments
 * arrive as Any? and are cast to the types each branch expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.plp

import analytics.EcommerceAnalytics
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ProductAnalytics
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import com.levelshoes.R
import kotlinx.coroutines.launch
import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils

class ProductSelectionHandler(
    private val fragment: ProductListFragment,
    private val branch: Int
) : (Any?, Any?) -> Unit {
    override operator fun invoke(o: Any?, o1: Any?) {
        when (branch) {
            0 -> {
                // For branch 0 the first argument must be a non-null NHPCategoryProducts and the
                // second a Number for the list position; for example, a Long 3 becomes position 3.
                val selectedProduct = o as NHPCategoryProducts
                val position = (o1 as Number).toInt()
                // This Product carries only the copied analytics fields, and each field is null
                // when the selection has no analytics.
                val product = Product("")
                product.analytics = ProductAnalytics(
                    selectedProduct.analytics?.brand,
                    selectedProduct.analytics?.category1,
                    selectedProduct.analytics?.category2,
                    selectedProduct.analytics?.category3,
                    selectedProduct.analytics?.gender,
                    selectedProduct.analytics?.item_id,
                    selectedProduct.analytics?.list,
                    selectedProduct.analytics?.name,
                    selectedProduct.analytics?.variant,
                    selectedProduct.analytics?.price,
                    selectedProduct.analytics?.discount
                )
                // Sort and filter types come from the product list model, as the last search load
                // left them, while the store code comes from the main view model.
                val sortType = fragment.productListViewModel.sortType
                val filterType = fragment.productListViewModel.filterType
                val currency = fragment.productListViewModel.configurationRepository.getCurrencyCode()
                val storeCode = fragment.mainViewModel.configurationRepository.getStoreCode()
                EcommerceAnalytics.logSelectItem(product, sortType, filterType, position, currency, storeCode)

                // The same values are read again for the second analytics call, so both events
                // report identical data.
                val sortType2 = fragment.productListViewModel.sortType
                val filterType2 = fragment.productListViewModel.filterType
                val currency2 = fragment.productListViewModel.configurationRepository.getCurrencyCode()
                val storeCode2 = fragment.mainViewModel.configurationRepository.getStoreCode()
                AnalyticsEvents.trackSelectItem(product, sortType2, filterType2, position, currency2, storeCode2)

                val action = selectedProduct.action
                // equals on a nullable receiver returns false when the action or its type is null,
                // so such products go to the detail screen. The match ignores case.
                if (action?.type.equals("pdpGiftCard", true)) {
                    val navController = fragment.findNavController()
                    // Gift card products navigate and return before any detail coroutine is
                    // launched.
                    AppUtils.navigateIfPresent(navController, R.id.action_to_e_gift_card)
                    return
                }
                val vpn = selectedProduct.vpn
                // The detail coroutine runs in the fragment's lifecycle scope, so it is cancelled
                // when the fragment is destroyed.
                fragment.lifecycleScope.launch {
                    OpenProductDetailCoroutine(fragment, vpn).run()
                }
            }
            else -> {
                // The fragment result arguments are only type-checked.
                o as String
                o1 as Bundle

                // The filters are cleared before the reload, so it starts with no selected
                // filters.
                fragment.filtersViewModel.clearFilters()
                fragment.callApi()
            }
        }
    }
}
