/*
 * Loads the lines of an order that can be returned and the estimated return methods, and exposes
 * both to the screen as LiveData. loadOrderDetails starts a ReturnableItemsLoader, built with this
 * view model and the order id, inside viewModelScope. loadReturnMethods asks the repository for an
 * estimate. On success it stores the delivery schedules and emits an ok resource; otherwise it
 * emits a bad request. deliverySchedule reads the stored schedules but guards the lateinit field,
 * so it can be read before any load.
 */
package com.garnelia.levelshoes.ui.orders.returns

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.orders.DeliveryOrderDetails
import com.garnelia.levelshoes.data.models.orders.DeliverySchedule
import com.garnelia.levelshoes.data.models.orders.EstimateReturnMethodsResponse
import com.garnelia.levelshoes.data.models.orders.OrderLineDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.garnelia.levelshoes.data.models.orders.Line
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.cart.ConfigurationRepository
import app.cart.LocalizedStringProvider
import app.cart.CheckoutRepository3

@HiltViewModel
class ReturnItemPickerViewModel @Inject constructor(
    val ordersRepository: CheckoutRepository3,
    val configurationRepository: ConfigurationRepository,
    val stringsRepository: LocalizedStringProvider
) : ViewModel() {
    /**
     * Public and mutable; its value is set only on the main thread, because LiveData.setValue
     * throws on other threads.
     */
    val _returnMethods = MutableLiveData<ApiResource<EstimateReturnMethodsResponse>>()
    val returnMethods: LiveData<ApiResource<EstimateReturnMethodsResponse>> = _returnMethods
    var schedule: String? = null
    lateinit var deliveryMethods: List<DeliverySchedule>

    /** The pick-up schedules offered for the return; empty until the return methods are loaded. */
    val deliverySchedule: List<DeliverySchedule>
        get() = if (::deliveryMethods.isInitialized) deliveryMethods else emptyList()

    /** The signed-in customer's email, which the return confirmation goes to. */
    val email: String?
        get() = configurationRepository.appCache.getUserInformation()?.email
    /** The order's lines that can be picked for the return. */
    val returnableLines = MutableLiveData<List<Line>>()

    private val _scheduleLiveData = MutableLiveData<ApiResource<DeliveryOrderDetails>>()
    val scheduleLiveData: LiveData<ApiResource<DeliveryOrderDetails>> = _scheduleLiveData


    /**
     * Forwards to stringsRepository unchanged.
     */
    fun getLocalizedString(context: Context, key: Pair<Int, String>): String {
        return stringsRepository.getLocalizedString(
            context,
            key
        )
    }

    fun loadOrderDetails(orderId: String) {
        // On the main thread: the loader and loadReturnMethods set their values directly.
        viewModelScope.launch {
            app.returns.picker.ReturnableItemsLoader(this@ReturnItemPickerViewModel, orderId).load()
        }
    }

    /**
     * Callers must run on the main thread, since the results are published with setValue.
     */
    suspend fun loadReturnMethods(
        orderDetails: DeliveryOrderDetails, orderLineDetails:
        OrderLineDetails
    ) {
        val response = ordersRepository.estimateReturnMethods(orderDetails, orderLineDetails)
        if (response.status == ResourceStatus.SUCCESS) {
            // Assumes a SUCCESS response carries data; null data throws here.
            val data = response.data!!
            // Assigned before the value is emitted, so observers that read deliverySchedule in
            // their callback see the new list. A failed call leaves the earlier list in place, or
            // an empty one if none was loaded.
            deliveryMethods = data.deliverySchedule
            _returnMethods.value = ApiResource.ok(data)
        } else {
            _returnMethods.value = ApiResource.badRequest()
        }
    }

    companion object
}
