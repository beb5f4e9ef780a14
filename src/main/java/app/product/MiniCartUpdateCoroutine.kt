/*
 * Runs an AddToCartCoroutine block on Dispatchers.IO and suspends until it completes. The block is
 * built from the result LiveData, the view model, the cart item and the optional n and n2.
 */
package app.product

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.ui.home.product.MiniCartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateMiniCart(
    resultLiveData: MutableLiveData<Any?>,
    miniCartViewModel: MiniCartViewModel,
    cartItem: CartItem,
    n: Int?,
    n2: Int?,
) {
    @Suppress("UNCHECKED_CAST")
    withContext(
        Dispatchers.IO,
        AddToCartCoroutine(resultLiveData, miniCartViewModel, cartItem, n, n2, null) as suspend CoroutineScope.() -> Unit
    )
}
