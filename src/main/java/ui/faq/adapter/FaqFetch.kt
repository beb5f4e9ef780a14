/*
 * Publishes LOADING to mutableData, then awaits the FAQ list request and passes its result to k.
 */
package ui.faq.adapter

import app.bag.BagViewUtils
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.profile.faq.FaqViewModel

suspend fun FaqViewModel.fetch(userToken: String?, id: String) {
    BagViewUtils.postEmptyState(ApiResource.LOADING, mutableData)

    val state = needHelpRepository.getFaqs(userToken, id)

    mutableData.k(state)
}
