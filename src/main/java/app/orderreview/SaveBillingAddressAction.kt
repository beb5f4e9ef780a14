package app.orderreview

import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

class SaveBillingAddressAction (
    private val viewModel: OrderReviewViewModel,
    private val phoneNumber: String
) {

    suspend fun invoke() {
        // Loading is posted first and the final resource last, whatever its status. The review is
        // reprocessed only on success.
        viewModel.pickUpContactSource.postValue(ValueHolder(ApiResource.loading()))
        val res = viewModel.orderReviewRepository.selectBillingAddress(true, phoneNumber)
        if (res.status == ResourceStatus.SUCCESS) {
            viewModel.processOrderReview(res.data!! as OrderReviewResponse)
        }
        viewModel.pickUpContactSource.postValue(ValueHolder(res))
    }
}
