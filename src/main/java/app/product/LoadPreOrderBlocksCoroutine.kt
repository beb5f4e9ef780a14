package app.product

import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope

class LoadPreOrderBlocksCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: PreOrderLearnMoreViewModel,
) {
    /**
     * Blocking: the search runs on the calling thread, so callers move it off the main thread.
     */
    fun load() {
        // An exception after the loading value is posted is caught here and posts badRequest to
        // faqTitles.
        runCatching {
            viewModel.faqTitles.postValue(ApiResource.loading())
            val repo = viewModel.registerRepository
            val url = repo.configurationRepository.getServerUrls().elasticSearchCMSBlockSearchUrl
            // The CMS search matches the block by its identifier.
            val request = JsonParser.parseString(
                "{\"query\":{\"bool\":{\"must\":[{\"match\":{\"identifier\":\"mobileapp_preorder\"}}]}}}"
            ).asJsonObject
            val result = repo.api.postContent(url, request).execute()
            // Only the success flag decides the outcome. Any failed response maps to badRequest.
            if (result.isSuccessful) {
                viewModel.faqTitles.postValue(ApiResource.success(200, result.body()))
            } else {
                viewModel.faqTitles.postValue(ApiResource.badRequest())
            }
        }.onFailure {
            viewModel.faqTitles.postValue(ApiResource.badRequest())
        }
    }
}
