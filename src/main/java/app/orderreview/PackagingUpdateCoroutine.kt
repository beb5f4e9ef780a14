/*
 * Two suspend functions that change the order review's packaging or gift wrap and publish each
 * step on a view model state: loading first, then the call's resource.
 */
package app.orderreview

import app.cart.SetGiftWrapCall
import app.cart.SetPackagingOptionCall
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import retrofit2.Response

/**
 * Chooses the packaging option [packagingId] and publishes the result on packagingState.
 */
suspend fun updatePackaging(viewModel: OrderReviewViewModel, packagingId: String) {
    // Loading is set before the call, so observers see it while the request runs.
    viewModel.packagingState.value = ValueHolder(ApiResource.loading<Any>())
    val resource = LifecycleScopes.runInScope {
        @Suppress("UNCHECKED_CAST")
        SetPackagingOptionCall(viewModel.orderReviewRepository, packagingId)() as Response<OrderReviewResponse>
    }
    // Only a success refreshes the order review; on success resource.data must be non-null, or the
    // !! throws.
    if (resource.status == ResourceStatus.SUCCESS) {
        viewModel.processOrderReview(resource.data!!)
    }
    // Set after processOrderReview has run; this final value replaces loading whether the call
    // succeeded or failed.
    viewModel.packagingState.value = ValueHolder(resource.withThrowable())
}

/**
 * Turns gift wrapping on or off with the gift [message], and publishes the result on
 * giftWrapState.
 */
suspend fun updateGiftWrapOption(viewModel: OrderReviewViewModel, enabled: Boolean, message: String) {
    viewModel.giftWrapState.value = ValueHolder(ApiResource.loading<Any>())
    val resource = LifecycleScopes.runInScope {
        @Suppress("UNCHECKED_CAST")
        SetGiftWrapCall(viewModel.orderReviewRepository, enabled, message)() as Response<OrderReviewResponse>
    }
    if (resource.status == ResourceStatus.SUCCESS) {
        viewModel.processOrderReview(resource.data!!)
    }
    viewModel.giftWrapState.value = ValueHolder(resource.withThrowable())
}
