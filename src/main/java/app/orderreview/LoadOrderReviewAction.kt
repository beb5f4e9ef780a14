package app.orderreview

import app.bag.postEmptyState
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

class LoadOrderReviewAction(
    private val viewModel: OrderReviewViewModel
) {

    suspend fun invoke() {
        // The source is emptied before the request, so the previous result is not left showing.
        ApiResource.postEmptyState(viewModel.orderReviewSource)
        val res = viewModel.orderReviewRepository.getOrderReview()
        if (res.status == ResourceStatus.SUCCESS) {
            // isProcessing is set before processing. Otherwise the failed resource goes to the
            // source unchanged.
            viewModel.isProcessing = true
            viewModel.processOrderReview(res.data!! as OrderReviewResponse)
        } else {
            viewModel.orderReviewSource.postValue(res)
        }
    }
}
