/*
 * Loads the Men, Women and Kids grouped category lists one after another. Each successful list is
 * stored in the view model's history cache under a per-audience landing key. The outcome goes out
 * through categoriesLiveData as loading first, then either success carrying the whole cache or a
 * generic error message.
 */
package app.search

import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel

class LoadLandingCategoriesJob(
    private val viewModel: ClickableViewSearchResultsViewModel
) {
    suspend fun run() {
        try {
            viewModel.categoriesLiveData.postValue(ApiResource.loading<Any>())
            val menResult = viewModel.categoryRepository.fetchGroupedItems("Men")
            val womenResult = viewModel.categoryRepository.fetchGroupedItems("Women")
            val kidsResult = viewModel.categoryRepository.fetchGroupedItems("Kids")
            // The list order is women, men, kids, which matches the keys chosen below by index. A
            // failed fetch or null data writes nothing, so that key keeps any earlier cache entry.
            listOf(womenResult, menResult, kidsResult).forEachIndexed { index, apiResult ->
                if (apiResult.status == ResourceStatus.SUCCESS) {
                    apiResult.data?.let { list ->
                        val key = when (index) {
                            0 -> "mobileapp_landing_women"
                            1 -> "mobileapp_landing_men"
                            else -> "mobileapp_landing_kids"
                        }
                        viewModel.historyCache.put(key, list)
                    }
                }
            }
            viewModel.categoriesLiveData.postValue(ApiResource.ok(viewModel.historyCache))
        } catch (ex: Exception) {
            print(ex.message)
            viewModel.categoriesLiveData.postValue(ApiResource.errorWithMessage<Any>(message = "Something went wrong"))
        }
    }
}
