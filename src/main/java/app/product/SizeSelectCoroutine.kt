/*
 * Decides what happens after a size is chosen in the size selector sheet. For a pre-loved product
 * whose selected product has type "preloved-reflaunt", it loads that product's sizes by SKU.
 * Otherwise it adds the chosen size to the bag on the IO dispatcher, passing addToBag through
 * unchanged. Both paths run in the sheet's view model scope, so run returns as soon as the job
 * starts.
 */
package app.product

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SizeSelectCoroutine(
    private val product: Product?,
    private val sheet: SizeSelectorBottomSheet,
    private val addToBag: Boolean
) {
    suspend fun run() {
        // A null product or SKU ends the call with no work launched.
        val prodSku = product?.sku ?: return

        // isPreLoved must be exactly true; null or false takes the add-to-bag branch.
        val needsSizeFetch =
            product.isPreLoved == true &&
            sheet.sizeSelectorViewModel
                .selectedProduct?.productType == "preloved-reflaunt"

        if (needsSizeFetch) {
            val vm = sheet.sizeSelectorViewModel
            try {
                vm.viewModelScope.launch { LoadSizesCoroutine(vm, prodSku).load() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val vm = sheet.sizeSelectorViewModel
            // A missing size becomes 0 and missing SKUs become empty strings before they reach
            // addToBag.
            val size = product.size ?: 0
            val selectedSku = sheet.sizeSelectorViewModel.selectedProduct?.sku ?: ""
            val productSku = product.sku ?: ""
            vm.viewModelScope.launch(Dispatchers.IO) {
                addToBag(
                    vm,
                    size,
                    selectedSku,
                    productSku,
                    addToBag
                )
            }
        }
    }
}
