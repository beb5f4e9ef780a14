package app.bag

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import kotlinx.coroutines.launch

class ShoppingBagDropInfoHandler(
    private val fragment: ShoppingBagFragment
) : Function3<String, Int, Item.DropInfo?, Unit> {
    /**
     * Removal runs in the view model's scope, so this returns at once. The removal is cancelled if
     * that view model is cleared.
     */
    override fun invoke(sku: String, cartItemId: Int, dropInfo: Item.DropInfo?) {
        (fragment.shoppingBagViewModel).viewModelScope.launch {
            fragment.shoppingBagViewModel.removeFromCart(dropInfo, sku, cartItemId)
        }
    }
}
