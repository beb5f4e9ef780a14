/*
 * Takes a value from a quantity picker and truncates it to an Int, so 2.7 becomes 2. Only when
 * that differs from the quantity the row was built with does it launch the view model's quantity
 * update for the item in the view model scope.
 */
package app.bag

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import kotlinx.coroutines.launch

class QuantityChangeHandler(
    val currentQuantity: Int,
    val itemId: Int,
    val fragment: ShoppingBagFragment
) : (Number) -> Unit {
    override fun invoke(newValue: Number) {
        val intValue = newValue.toInt()
        if (currentQuantity != intValue) {
            val viewModel = fragment.shoppingBagViewModel
            viewModel.viewModelScope.launch {
                viewModel.updateItemQuantity(itemId, intValue)
            }
        }
    }
}
