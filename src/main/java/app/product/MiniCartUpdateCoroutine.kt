package app.product

import androidx.lifecycle.a1_2
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.ui.home.product.MiniCartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateMiniCart(
    resultLiveData: a1_2,
    miniCartViewModel: MiniCartViewModel,
    cartItem: CartItem,
    n: Int?,
    n2: Int?,
) {
    // Moves the add-to-cart work onto the IO dispatcher and suspends the caller until it finishes.
    withContext(Dispatchers.IO) {
        addToCartCoroutine(resultLiveData, miniCartViewModel, cartItem, n, n2)
    }
}
