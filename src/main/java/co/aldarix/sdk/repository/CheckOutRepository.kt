package co.aldarix.sdk.repository

import androidx.lifecycle.LiveData
import co.aldarix.sdk.AppExecutors
import co.aldarix.sdk.api.ApiResponse
import co.aldarix.sdk.api.CheckOutService
import co.aldarix.sdk.model.Order
import co.aldarix.sdk.model.response.CheckoutSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckOutRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: CheckOutService
) {
    /**
     * Opens a checkout for the order; the answer arrives once the LiveData is observed.
     */
    fun createOrder(order: Order): LiveData<ApiResponse<CheckoutSession>> = service.createOrder(order)
}
