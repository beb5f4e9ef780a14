/*
 * Runs requestSizeSelector for productId on the IO dispatcher and suspends the caller until it
 * returns.
 */
package app.product

import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSizesCoroutine(
    private val model: SizeSelectorBottomSheetViewModel,
    private val productId: String,
) {
    suspend fun load() {
        withContext(Dispatchers.IO) { requestSizeSelector(model, productId) }
    }
}
