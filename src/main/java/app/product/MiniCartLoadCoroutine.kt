/*
 * Launches a cart update for the sheet's current cart item with the requested quantity and size.
 * Results go into a fresh LiveData that a kind 1 MiniBagObserver watches on the view lifecycle.
 */
package app.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MiniCartLoadCoroutine(
    private val fragment: MiniBagBottomSheet,
    private val quantity: Int?,
    private val sizeId: Int?
) {
    suspend fun run() {
        val vm = fragment.miniCartViewModel
        val live = MutableLiveData<Any?>()

        // With no cart item nothing is launched, and the observed LiveData never emits.
        vm.cartItem?.let { item ->
            vm.viewModelScope.launch { updateMiniCart(live, vm, item, quantity, sizeId) }
        }

        live.observe(fragment.viewLifecycleOwner) { MiniBagObserver(fragment, 1)(it) }
    }
}
