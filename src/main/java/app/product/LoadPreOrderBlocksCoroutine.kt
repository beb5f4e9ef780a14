package app.product

import app.analytics4.CmsBlockRequestFactory
import app.network2.ApiResource
import app.network2.ResourceFactory
import com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreViewModel
import kotlinx.coroutines.CoroutineScope

class LoadPreOrderBlocksCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: PreOrderLearnMoreViewModel,
) {
    suspend fun load() {
        // An exception after the loading value is set is caught here and leaves faqTitles at
        // loading.
        runCatching {
            viewModel.faqTitles.value = ResourceFactory.loading()
            val repo = viewModel.registerRepository
            val config = repo.configurationRepository.getAppConfig()
            val url = config.elasticSearchCMSBlockSearchUrl
            val request = CmsBlockRequestFactory.create("mobileapp_preorder")
            val result = repo.api.searchCmsBlocks(url, request).execute()
            // Only the success flag of result.a decides the outcome. Any failed response maps to
            // badRequest.
            if (result.a.isSuccessful) {
                viewModel.faqTitles.value = ResourceFactory.success(200, result.b)
            } else {
                viewModel.faqTitles.value = ResourceFactory.badRequest(ApiResource.Companion)
            }
        }
    }
}
