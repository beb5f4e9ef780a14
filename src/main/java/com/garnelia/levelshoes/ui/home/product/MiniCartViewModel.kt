package com.garnelia.levelshoes.ui.home.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.CheckoutRepository3
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository

@HiltViewModel
class MiniCartViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val ordersRepository: CheckoutRepository3,
    val registerRepository: CustomerRepository
) : ViewModel() {
    /**
     * Starts at 1, so the mini cart shows a single unit until the quantity is changed.
     */
    val quantity = MutableLiveData(1)
    /**
     * product is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: Product

    /** The size of the product that was added. */
    var lastProduct: Product? = null
    var cartItem: CartItem? = null

    /** The stock of the product's sizes, as the size selector that added it had it. */
    var deliveryMessage: com.garnelia.levelshoes.data.models.DeliveryMessage? = null
}
