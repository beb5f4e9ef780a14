/*
 * Runs a muse enrollment request for an email and reports the outcome on the given LiveData:
 * success carries the response data, and anything else becomes an error resource.
 */
package app.muse2

import androidx.lifecycle.MutableLiveData
import app.bag.postEmptyState
import app.resource.Resource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel

suspend fun MyMuseViewModel.enrollMuseCoroutine(
    liveData: MutableLiveData<Resource<Any>>,
    email: String
) {
    // Resets the LiveData through postEmptyState before the request starts.
    Resource.postEmptyState(liveData)


    val enrollResponse = museRepository.enrollMuse(email)
    val data = enrollResponse.data
    // A SUCCESS status with null data is treated as an error.
    if (enrollResponse.status == ResourceStatus.SUCCESS && data != null) {
        liveData.value = Resource.success(data)
    } else {
        liveData.value = Resource.error()
    }
}
