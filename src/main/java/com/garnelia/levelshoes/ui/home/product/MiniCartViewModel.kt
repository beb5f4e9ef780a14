package com.garnelia.levelshoes.ui.home.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.CheckoutRepository
import repository.ConfigurationRepository
import app.cart.CustomerRepository

@HiltViewModel
class MiniCartViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val ordersRepository: CheckoutRepository,
    private val registerRepository: CustomerRepository
) : ViewModel() {
    /**
     * Starts at 1, so the mini cart shows a single unit until the quantity is changed.
     */
    val quantity = MutableLiveData(1)
    /**
     * product and cartItem are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: Product
    var selectedProduct: Product? = null
    lateinit var cartItem: CartItem
}
