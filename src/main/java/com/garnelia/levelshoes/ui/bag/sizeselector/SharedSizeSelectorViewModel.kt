package com.garnelia.levelshoes.ui.bag.sizeselector

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.cart.CheckoutRepository
import app.cart.ConfigurationRepository
import ui.model.ProductSizeState
import app.bag2.SizeSelectorLoadTask
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item

/**
 * Shared by the bag and the wish list with the size selector sheet: it loads the sizes of one
 * product with their stock and reports each step of the load.
 */
@HiltViewModel
class SharedSizeSelectorViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val shoppingBagRepository: CheckoutRepository
) : ViewModel() {

    /**
     * The load's states: loading, then the sizes or the error. With replay = 0, a state emitted
     * while nothing is collecting is dropped, and a later subscriber never receives earlier
     * states.
     */
    val uiState = MutableSharedFlow<Any>(replay = 0)
    val events: SharedFlow<Any> = uiState.asSharedFlow()

    /** The sizes of the last successful load, which the sheet lists. */
    var sizes: List<ProductSizeState> = emptyList()

    /**
     * Loads the sizes a bag line can move to, reporting loading, then the sizes or the error.
     */
    suspend fun fetchSizeSelector(
        vpn: String,
        sku: String,
        productType: String,
        cartItemId: Int,
        quantity: Int,
        siblingSkus: List<String>,
        dropInfo: Item.DropInfo?
    ) {
        SizeSelectorLoadTask(this, vpn, sku, quantity, cartItemId, dropInfo, productType, siblingSkus).run()
    }
}
