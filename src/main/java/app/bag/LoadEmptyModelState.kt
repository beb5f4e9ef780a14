/*
 * Loads the empty model through the view model's shopping bag repository and stores it in
 * lastEmptyModel only on success.
 */
package app.bag

import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadEmptyModelState(
    private val viewModel: ShoppingBagViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            val result = viewModel.shoppingBagRepository.loadEmptyModel()
            // A failed load leaves the earlier value in place.
            if (result.status == ResourceStatus.SUCCESS) {
                viewModel.lastEmptyModel = result.data
            }
    }
}
