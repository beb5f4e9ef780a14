package app.orderreview

import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

class LoadBillingAddressAction (
    private val viewModel: OrderReviewViewModel,
    private val contactEmail: String?
) {

    suspend fun invoke() {
        viewModel.paymentOptionsSource.postValue(ValueHolder(ApiResource.loading()))
        val isGuest = viewModel.registerRepository.appCache.isGuestUser()
        // Registered users select billing by contact email, empty if null. Guests send the
        // selected delivery address model.
        val res = if (!isGuest) {
            viewModel.orderReviewRepository.selectBillingAddress(false, contactEmail.orEmpty())
        } else {
            val params = viewModel.selectedAddress?.model

            // With no selected delivery address, no request is made and an error resource is
            // posted.
            params?.let { viewModel.orderReviewRepository.setBillingAddress(it) } ?: ApiResource.errorFromThrowable(
                Throwable("Delivery address not found")
            )
        }
        if (res.status == ResourceStatus.SUCCESS) {
            viewModel.processOrderReview(res.data!! as OrderReviewResponse)
        }
        viewModel.paymentOptionsSource.postValue(ValueHolder(res))
    }
}
