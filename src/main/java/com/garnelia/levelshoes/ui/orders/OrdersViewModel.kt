package com.garnelia.levelshoes.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.orders.LineDetails
import com.garnelia.levelshoes.data.models.orders.Order
import com.garnelia.levelshoes.data.models.orders.OrderDetailsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cart.ConfigurationRepository
import app.cart.CheckoutRepository3
import app.cart.CustomerRepository
import app.cart.LocalizedStringProvider

@HiltViewModel
class OrdersViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val stringRepository: LocalizedStringProvider,
    val registerRepository: CustomerRepository,
    val ordersRepository: CheckoutRepository3
) : ViewModel() {

    /**
     * Shared selection state for the fragments of the activity. orderId is written by the order
     * list click.
     */
    var selectedOrder: Order? = null
    var orderId: String? = null
    private val _orders = MutableLiveData<List<Order>>()
    val orders: LiveData<List<Order>> = _orders
    private val _status = MutableLiveData<Boolean>()
    val status: LiveData<Boolean> = _status
    val returnItems: MutableList<LineDetails> = mutableListOf()

    /** The store configuration the order summary formats its prices with. */
    val repository: ConfigurationRepository
        get() = configurationRepository

    /**
     * Runs once per instance; the orders list loads them again each time it opens, for the
     * customer signed in then.
     */
    init {
        loadOrders()
    }

    fun loadOrders() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required because this runs on an IO thread, and setValue off the main
            // thread throws.
            // The history comes oldest first; the list shows the newest first.
            _orders.postValue(ordersRepository.fetchOrderHistory(registerRepository.appCache.getUserInformation()?.email.orEmpty()).data?.orders?.reversed().orEmpty())
        }
    }

    /**
     * The answer to the order last requested with getOrderDetails; unset until it arrives.
     */
    val orderDetails = MutableLiveData<ApiResource<OrderDetailsResponse>>()

    /**
     * Requests the details of one order. status is true while the request runs and false once
     * it has finished, whatever its outcome.
     */
    fun getOrderDetails(orderId: String?) {
        _status.value = true
        viewModelScope.launch(Dispatchers.IO) {
            orderDetails.postValue(ordersRepository.fetchOrder(orderId.orEmpty()))
            _status.postValue(false)
        }
    }

    companion object
}
