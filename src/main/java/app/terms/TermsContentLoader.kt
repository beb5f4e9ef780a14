/*
 * Loads a static terms page by content id and publishes it to the view model's content state. It
 * posts loading first, then either a title and body pair or a bad-request result.
 */
package app.terms

import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.termsandconditions.StoryBlockContentResponse
import com.garnelia.levelshoes.ui.profile.terms.TermsAndConditionsViewModel

class TermsContentLoader(
    private val viewModel: TermsAndConditionsViewModel,
    private val contentId: String
) {

    suspend fun load() {
        viewModel.mutableContent.value = ValueHolder(ApiResource.loading())

        val result = viewModel.registerRepository.fetchStaticContentSimple(contentId)
        if(result.status == ResourceStatus.SUCCESS) {
            // A missing response, title or first content block yields empty strings, so a
            // successful result always carries a pair.
            val data = result.data as StoryBlockContentResponse?
            val payload = Pair(
                    data?.title ?: "",
                    data?.content?.firstOrNull()?.content ?: ""
                )
            viewModel.mutableContent.value = ValueHolder(ApiResource.ok(payload))
        } else {
            // Any status other than SUCCESS is reported as a bad request.
            viewModel.mutableContent.value = ValueHolder(ApiResource.badRequest())
        }
    }
}
