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
import kotlinx.coroutines.withContext
import com.garnelia.levelshoes.data.models.orders.Line
import com.garnelia.levelshoes.data.models.orders.ReturnReasons
import app.returns.picker.OrderStatus
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.cart.ConfigurationRepository
import app.cart.LocalizedStringProvider
import app.cart.CheckoutRepository3

@HiltViewModel
class ReturnItemPickerViewModel @Inject constructor(
    private val ordersRepository: CheckoutRepository3,
    val configurationRepository: ConfigurationRepository,
    val stringsRepository: LocalizedStringProvider
) : ViewModel() {
    private val _returnMethods = MutableLiveData<ApiResource<EstimateReturnMethodsResponse>>()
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

    /** The reasons a line can be returned for; empty until the return methods are loaded. */
    val returnReasons: List<ReturnReasons>
        get() = _returnMethods.value?.data?.returnReasons ?: emptyList()
    private val _scheduleLiveData = MutableLiveData<ApiResource<DeliveryOrderDetails>>()
    val scheduleLiveData: LiveData<ApiResource<DeliveryOrderDetails>> = _scheduleLiveData


    /**
     * Thin delegate so the fragment can read localized strings through the view model.
     */
    fun getLocalizedString(context: Context, key: Pair<Int, String>): String {
        return stringsRepository.getLocalizedString(
            context,
            key
        )
    }

    fun loadOrderDetails(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so postValue is required; setting value off the main
            // thread throws.
            val details = ordersRepository.fetchOrder(orderId)
            // The pick-up address is the order's delivery address.
            _scheduleLiveData.postValue(if (details.status == ResourceStatus.SUCCESS) ApiResource.ok(details.data?.orders?.order?.deliveryDetails) else ApiResource.badRequest())
            details.data?.orders?.order?.let { order ->
                // Delivered products that can be returned are offered; the return methods and
                // reasons are asked for the whole order.
                returnableLines.postValue((order.lineDetails.line ?: emptyList()).filter {
                    it.type.equals("Product", true) && it.isReturnable.equals("Y", true) && it.productStatus.equals(OrderStatus.DELIVERED.id, true)
                })
                withContext(Dispatchers.Main) { loadReturnMethods(order.deliveryDetails, order.lineDetails) }
            }
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    suspend fun loadReturnMethods(
        orderDetails: DeliveryOrderDetails, orderLineDetails:
        OrderLineDetails
    ) {
        val response = ordersRepository.estimateReturnMethods(orderDetails, orderLineDetails)
        if (response.status == ResourceStatus.SUCCESS) {
            // Assumes a SUCCESS status always carries non-null data.
            val data = response.data!!
            // Assigned before publishing ok, so observers of the ok result can read
            // deliveryMethods.
            deliveryMethods = data.deliverySchedule
            _returnMethods.value = ApiResource.ok(data)
        } else {
            // On failure deliveryMethods keeps its previous state, which may still be
            // uninitialized.
            _returnMethods.value = ApiResource.badRequest()
        }
    }

    companion object
}
