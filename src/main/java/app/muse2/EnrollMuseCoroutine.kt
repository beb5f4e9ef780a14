package app.muse2

import com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel
import app.bag.postEmptyState
import app.network2.ApiResource

suspend fun MyMuseViewModel.enrollMuse() {
    // Posts an empty state first, then the enrollment result.
    ApiResource.postEmptyState(mutableNavigation)

    val enroll = museRepository.requestEnrollment()
    mutableNavigation.postValue(enroll)
}
