/*
 * Fetches the cart review through the view model's repository; a successful result is passed to
 * processOrderReview, and any other result is posted to orderReviewSource as it is.
 */
package app.orderreview

import app.cart.FetchCartReviewContinuation
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

class LoadOrderReviewAction(
    private val viewModel: OrderReviewViewModel
) {
    suspend fun invoke() {
        // Loading is shown before the request, so the previous result is not left showing.
        viewModel.orderReviewSource.value = ApiResource.loading()
        val res = LifecycleScopes.runInScope { FetchCartReviewContinuation(viewModel.orderReviewRepository)() }
        if (res.status == ResourceStatus.SUCCESS) {
            // isProcessing is set before the response is processed, and on success this method
            // leaves orderReviewSource at its loading value.
            viewModel.isProcessing = true
            viewModel.processOrderReview(res.data!!)
        } else {
            viewModel.orderReviewSource.value = res
        }
    }
}
