package app.bag

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import kotlinx.coroutines.launch

internal class SharedSizeSelectorLauncher(
    private val fragment: ShoppingBagFragment
) : Function7<String, String, Int, String, List<String>, Int, Item.DropInfo?, Unit> {
    override operator fun invoke(
        sku: String,
        productType: String,
        productId: Int,
        vpn: String,
        siblingSku: List<String>,
        colorCode: Int,
        dropInfo: Item.DropInfo?
    ) {
        // The view model is read on each call. The fetch runs in that view model's scope, so it
        // outlives this call and is cancelled when that view model is cleared.
        val vm = fragment.sharedSizeSelectorViewModel.value
        vm.viewModelScope.launch {
            vm.fetchSizeSelector(
                productId = productId,
                productSku = vpn,
                colorCode = colorCode,
                productName = sku,
                productImage = productType,
                productStyle = siblingSku,
                dropInfo = dropInfo
            )
        }
    }
}
