package app.plp

import analytics.ScreenList
import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import app.wrappers.ValueHolder
import app.network2.ApiResource

/**
 * Runs one search for query and publishes the outcome through the view model's LiveData fields.
 * postValue is used throughout, so this can run off the main thread.
 */
class LoadSearchResultsCoroutine(
    private val model: ProductListViewModel,
    private val query: String
) {
    suspend fun run() {
        runCatching {
            try {
                val subtitleLiveData = model.subtitleLiveData
                val startLoading = ApiResource.loading()
                // Subscribers see a loading state before the search request starts.
                subtitleLiveData.postValue(ValueHolder(startLoading))
                val response = model.productsRepository.searchProducts(query).data
                // Success is posted only when response.a reports success, but the fields below are
                // still set from a failed or null response.
                if (response != null && response.a.isSuccessful) {
                    val subtitleLiveData2 = model.subtitleLiveData
                    val responseCode = 200
                    val successResult = ApiResource.success(responseCode, response.b)
                    subtitleLiveData2.postValue(ValueHolder(successResult))
                }
                model.searchResponse = response?.b
                model.sortType = response?.b?.title
                model.filterType = ScreenList.SEARCH.listName
                // A missing response or pagination gives 0 here and in totalPages.
                model.productsLiveData.postValue(response?.b?.pagination?.totalCount ?: 0)
                model.totalPages = response?.b?.pagination?.totalCount ?: 0
                if (model.title.isNullOrEmpty() || model.title.equals("null", false)) {
                    // A null title makes !! throw, and the catch below posts the error message.
                    model.defaultGender.postValue((response?.b?.title)!!)
                }
                val facets = response?.b?.facets
                // A missing or empty facets list is posted as a bad request on errorLiveData,
                // separately from the subtitle state.
                if (facets == null || facets.isEmpty()) {
                    val errorLiveData = model.errorLiveData
                    val errorResult = ApiResource.badRequest()
                    errorLiveData.postValue(errorResult)
                }
            } catch (e: Exception) {
                print(e.message)
                model.subtitleLiveData.postValue(ValueHolder(ApiResource.errorWithMessage("Something went wrong")))
            }
        }
    }
}
