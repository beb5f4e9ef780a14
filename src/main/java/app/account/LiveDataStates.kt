package app.account

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource

/**
 * Posts the loading state, which clears what observers showed before a new load.
 */
fun <T> MutableLiveData<ApiResource<T>>.postEmptyState() {
    postValue(ApiResource.loading())
}
