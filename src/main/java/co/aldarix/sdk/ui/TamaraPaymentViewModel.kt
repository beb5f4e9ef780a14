package co.aldarix.sdk.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import co.aldarix.sdk.api.ApiResponse
import co.aldarix.sdk.di.DaggerAppComponent
import co.aldarix.sdk.model.Order
import co.aldarix.sdk.model.response.CheckoutSession
import co.aldarix.sdk.repository.CheckOutRepository
import javax.inject.Inject

/**
 * Holds the order being paid; setting it opens a checkout for it, whose session arrives in
 * checkoutSession.
 */
class TamaraPaymentViewModel : ViewModel() {

    @Inject
    lateinit var repository: CheckOutRepository

    val order = MutableLiveData<Order>()

    val checkoutSession: LiveData<ApiResponse<CheckoutSession>> = order.switchMap { repository.createOrder(it) }

    init {
        DaggerAppComponent.create().inject(this)
    }
}
