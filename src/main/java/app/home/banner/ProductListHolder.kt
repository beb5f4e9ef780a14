package app.home.banner

import analytics.ProductListTracker
import app.analytics4.AppUtils.toWishListProducts
import app.databinding.ItemNhpVerticalProductListViewBinding
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.ui.MainViewModel

/**
 * One vertical product list row. The products shown are kept in productList, in the order the
 * component's vpns give, and their impressions are reported under listId and listName.
 */
class ProductListHolder(
    val binding: ItemNhpVerticalProductListViewBinding,
    val selectedCurrency: String,
    val selectedLanguage: String,
    private val activityViewModel: MainViewModel,
    private val productImpressionTrackingManager: ProductListTracker?,
    private val listId: String,
    private val listName: String,
) : BaseViewHolder(binding.root) {

    /**
     * Reused across binds, so the adapter clears it before each refill.
     */
    val productList = ArrayList<ProductNew>()

    /**
     * Reports the products up to and including position as seen.
     */
    fun trackImpressions(position: Int) {
        productImpressionTrackingManager?.addProducts(
            products = productList.toWishListProducts(),
            visibleRows = position,
            listId = listId,
            listName = listName,
            currency = activityViewModel.configurationRepository.getCurrencyCode(),
            storeCode = activityViewModel.configurationRepository.getStoreCode(),
        )
    }
}
