/*
 * Sends the chosen size to addToBag with the flag fixed to false and no pre-loved check. A null
 * product still launches, with size 0 and an empty product SKU.
 */
package app.product

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SizeUpdateCoroutine(
    private val sheet: SizeSelectorBottomSheet,
    private val product: Product?
) {
    suspend fun run() {
        val vm = sheet.sizeSelectorViewModel
        val size = product?.size ?: 0
        val selectedSku = sheet.sizeSelectorViewModel.selectedProduct?.sku ?: ""
        val productSku = product?.sku ?: ""
        // The call runs on the IO dispatcher in the view model scope, so run returns once it is
        // launched.
        vm.viewModelScope.launch(Dispatchers.IO) {
            addToBag(
                vm,
                size,
                selectedSku,
                productSku,
                false
            )
        }
    }
}
