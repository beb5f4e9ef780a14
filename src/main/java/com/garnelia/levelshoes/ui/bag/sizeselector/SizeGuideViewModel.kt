/*
 * Holds the size guide load for a bottom sheet. content follows mutableContent and maps each
 * resource to the guide's tables only when its status is SUCCESS, and to null for any other
 * status, so loading and failed states clear the list. loadRegion hands this view model and the
 * URL to SizeGuideRegionLoader. Creating an instance logs one bottom_sheet analytics event.
 */
package com.garnelia.levelshoes.ui.bag.sizeselector

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.bag2.SizeGuideRegionLoader
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.shoppingbag.size.Content
import com.garnelia.levelshoes.data.models.shoppingbag.size.SizeGuideResponse
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.CheckoutRepository

@HiltViewModel
class SizeGuideViewModel @Inject constructor(
    val shoppingBagRepository: CheckoutRepository,
) : ViewModel() {

    /** The size guide request as it runs: loading, then its answer. */
    val mutableContent = MutableLiveData<ApiResource<SizeGuideResponse>>()

    /** The size guide's tables, once a request succeeded. */
    val content: LiveData<List<Content>?> = mutableContent.map { resource ->
        if (resource.status == ResourceStatus.SUCCESS) resource.data?.content else null
    }

    /**
     * Runs once per instance, so the event is logged per view model creation and not per load; a
     * configuration change that keeps the view model does not log it again.
     */
    init {
        Firebase.analytics.logEvent("bottom_sheet", Bundle().apply {
            putString("content", "Size Guide")
        })
    }

    /** Loads the size guide found at [url]. */
    suspend fun loadRegion(url: String) {
        // Suspends until the loader's load returns, so cancellation follows the caller's coroutine
        // scope.
        SizeGuideRegionLoader(this, url).load()
    }
}
