package app.bag

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import kotlinx.coroutines.launch

/**
 * Opens the size choice of a bag line: loads the sizes of its product through the shared size
 * selector view model, whose states the bag turns into the size selector sheet.
 */
class SharedSizeSelectorLauncher(
    private val fragment: ShoppingBagFragment
) : Function7<String, String, Int, String, List<String>, Int, Item.DropInfo?, Unit> {
    override operator fun invoke(
        sku: String,
        productType: String,
        cartItemId: Int,
        vpn: String,
        siblingSkus: List<String>,
        quantity: Int,
        dropInfo: Item.DropInfo?
    ) {
        // The view model is read on each call. The fetch runs in that view model's scope, so it
        // outlives this call and is cancelled when that view model is cleared.
        val vm = fragment.sharedSizeSelectorViewModel
        vm.viewModelScope.launch {
            vm.fetchSizeSelector(
                vpn = vpn,
                sku = sku,
                productType = productType,
                cartItemId = cartItemId,
                quantity = quantity,
                siblingSkus = siblingSkus,
                dropInfo = dropInfo
            )
        }
    }
}
