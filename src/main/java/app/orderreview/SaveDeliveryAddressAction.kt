package app.orderreview

import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

class SaveDeliveryAddressAction(
    private val viewModel: OrderReviewViewModel,
    private val isBillingAddress: Boolean,
    private val addressId: String
) {

    suspend fun invoke() {
        // Loading is posted first and the final resource last, whatever its status. The review is
        // reprocessed only on success.
        viewModel.errorSource.postValue(ValueHolder(ApiResource.loading()))
        val res = viewModel.orderReviewRepository.setDeliveryAddress(isBillingAddress, addressId)
        if (res.status == ResourceStatus.SUCCESS) {
            viewModel.processOrderReview(res.data!! as OrderReviewResponse)
        }
        viewModel.errorSource.postValue(ValueHolder(res))
    }
}
