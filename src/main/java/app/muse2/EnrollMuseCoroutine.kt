package app.muse2

import com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel
import app.bag.postEmptyState
import app.network2.ApiResource

suspend fun MyMuseViewModel.enrollMuse() {
    // Posts an empty state first, then the enrollment result.
    ApiResource.postEmptyState(mutableNavigation)

    // A customer new to the programme is enrolled by the sign-up itself: the member details are
    // fetched again, and success closes the join screen.
    val enroll = museRepository.syncMuseDetail()
    mutableNavigation.postValue(enroll)
}
