/*
 * Loads landing data for three gender keys and publishes it on the view model's products LiveData:
 * first loading, then ok or error. The three fetches run one after another with the same auth
 * token. Each successful, non-null result is written into `productCache` under its key. The ok
 * resource wraps the whole cache, so a failed key keeps whatever entry the cache already held.
 */
package app.search

import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel

/** Load landing categories across genders. */
suspend fun LoadLandingCategoriesCoroutine(viewModel: ClickableViewSearchResultsViewModel) {
    try {
        // postValue rather than setValue, so this can run off the main thread.
        viewModel.productsLiveData.postValue(ApiResource.loading<Any>())
        val token = viewModel.registerRepository.appCache.getAuthToken()
        val categoryRepository = viewModel.categoryRepository
        // Sequential calls: an exception from any of them skips every cache write and posts the
        // error.
        val menResource = categoryRepository.fetchSearchHistory(token, "mobileapp_landing_men")
        val womenResource = categoryRepository.fetchSearchHistory(token, "mobileapp_landing_women")
        val kidsResource = categoryRepository.fetchSearchHistory(token, "mobileapp_landing_kids")
        // Index 0 maps to women, 1 to men, and 2 to kids.
        for (i in 0 until 3) {
            // Index 0 takes women, 1 takes men and anything else takes kids, so i = 2 gives
            // kidsResource.
            val resource = if (i != 0) {
                if (i != 1) kidsResource else menResource
            } else {
                womenResource
            }
            if (resource.status == ResourceStatus.SUCCESS) {
                val data = resource.data
                if (data != null) {
                    val key = if (i != 0) {
                        if (i != 1) "mobileapp_landing_kids" else "mobileapp_landing_men"
                    } else {
                        "mobileapp_landing_women"
                    }
                    viewModel.productCache.put(key, data)
                }
            }
        }
        // Wraps the cache object itself, including entries from earlier loads.
        val ok = ApiResource.ok(viewModel.productCache)
        viewModel.productsLiveData.postValue(ok)
    } catch (ex: Exception) {
        // Only the message goes to standard output; observers get a fixed error text.
        print(ex.message)
        val error = ApiResource.errorWithMessage<Any>("Something went wrong")
        viewModel.productsLiveData.postValue(error)
    }
}
