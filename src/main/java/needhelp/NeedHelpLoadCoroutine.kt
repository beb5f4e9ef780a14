package needhelp

import app.bag.BagViewUtils
import com.garnelia.levelshoes.ui.common.needhelp.NeedHelpViewModel
import app.network2.ApiResource

/**
 * Posts the loading state, then the need help response, to the local state
 */
suspend fun NeedHelpViewModel.loadNeedHelp() {

    // Loading is posted first, so observers can show progress while getNeedHelp suspends.
    BagViewUtils.postEmptyState(ApiResource, localState)
    val response = repository.fetchHelpContent()
    localState.postValue(response)
}
