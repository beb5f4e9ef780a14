package com.garnelia.levelshoes.ui.profile.faq

import androidx.lifecycle.MutableLiveData
import app.bag.BagViewUtils
import app.network2.ApiResource

/**
 * Posts the loading state, then the result of [request], to [target]. The content requests
 * declare Any as their payload; the payload is the page model the screen expects.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> handleProgress(target: MutableLiveData<ApiResource<T>>, request: suspend () -> ApiResource<Any>) {
    BagViewUtils.postEmptyState(ApiResource.Companion, target)
    target.postValue(request() as ApiResource<T>)
}
