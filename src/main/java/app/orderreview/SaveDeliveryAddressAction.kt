package app.orderreview

import app.cart.selectAddressSuspend
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import retrofit2.Response

/**
 * Selects one of the saved addresses as the delivery address, or as the billing address when
 * [isBillingAddress] is set.
 */
class SaveDeliveryAddressAction(
    private val viewModel: OrderReviewViewModel,
    private val isBillingAddress: Boolean,
    private val addressId: String
) {
    suspend fun invoke() {
        // Loading is posted first and the final resource last, whatever its status. The review is
        // reprocessed only on success.
        val state = if (isBillingAddress) viewModel.billingAddressState else viewModel.deliveryAddressState
        state.value = ValueHolder(ApiResource.loading<Any>())
        val res = LifecycleScopes.runInScope {
            @Suppress("UNCHECKED_CAST")
            viewModel.orderReviewRepository.selectAddressSuspend(!isBillingAddress, addressId) as Response<OrderReviewResponse>
        }
        if (res.status == ResourceStatus.SUCCESS) {
            viewModel.processOrderReview(res.data!!)
        }
        state.value = ValueHolder(res.withThrowable())
    }
}

/**
 * A failed request as an error with a throwable, which is what the screen shows; other results
 * are kept as they are.
 */
internal fun <T> ApiResource<T>.withThrowable(): ApiResource<T> =
    if (status == ResourceStatus.ERROR && throwable == null) {
        ApiResource.errorFromThrowable(Throwable(message))
    } else this
