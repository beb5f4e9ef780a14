/*
 * Publishes LOADING to mutableData, then awaits the FAQ details request and passes its result to
 * mutableData through k.
 */
package ui.faq.adapter

import app.bag.BagViewUtils
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.profile.faq.FaqDetailsViewModel

suspend fun FaqDetailsViewModel.fetch(userToken: String?, id: String) {
    BagViewUtils.postEmptyState(ApiResource.LOADING, mutableData)

    val state = needHelpRepository.getFaqDetails(userToken, id)

    mutableData.k(state)
}
