package app.orderreview

import app.cart.SetBillingAddressAction
import app.cart.selectAddressSuspend
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import retrofit2.Response

/**
 * Makes the delivery address the billing address again.
 */
class LoadBillingAddressAction (
    private val viewModel: OrderReviewViewModel
) {
    suspend fun invoke() {
        viewModel.billingAddressState.value = ValueHolder(ApiResource.loading<Any>())
        val isGuest = viewModel.registerRepository.appCache.isGuestUser()
        val selected = viewModel.selectedAddress
        // Registered users select their delivery address as billing address. Guests send the
        // selected delivery address model. With no selected delivery address, no request is made
        // and an error resource is posted.
        val res: ApiResource<OrderReviewResponse> = when {
            selected == null -> ApiResource.errorFromThrowable(Throwable("Delivery address not found"))
            !isGuest -> LifecycleScopes.runInScope {
                @Suppress("UNCHECKED_CAST")
                viewModel.orderReviewRepository.selectAddressSuspend(false, selected.id) as Response<OrderReviewResponse>
            }
            selected.model == null -> ApiResource.errorFromThrowable(Throwable("Delivery address not found"))
            else -> LifecycleScopes.runInScope {
                @Suppress("UNCHECKED_CAST")
                SetBillingAddressAction(viewModel.orderReviewRepository, selected.model).execute() as Response<OrderReviewResponse>
            }
        }
        if (res.status == ResourceStatus.SUCCESS) {
            viewModel.processOrderReview(res.data!!)
        }
        viewModel.billingAddressState.value = ValueHolder(res.withThrowable())
    }
}
