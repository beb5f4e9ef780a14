/*
 * Fetches a search collection for the query and publishes the outcome through the product list
 * view model. It posts a loading state first, then success, the result counts and titles, and an
 * error when no facets come back. Cancellation is rethrown so the coroutine stops, and any other
 * exception is printed and posted as a generic error.
 */
package app.plp

import analytics.ScreenList
import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import app.wrappers.ValueHolder
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class LoadSearchResultsCoroutine(
    private val model: ProductListViewModel,
    private val query: String
) {
    suspend fun run() {
        runCatching {
            try {
                val subtitleLiveData = model.searchStateLiveData
                val startLoading = ApiResource.loading<Any>()
                subtitleLiveData.postValue(ValueHolder(startLoading))
                // The repository result's data is cast unchecked; null data gives a null response,
                // and any other non-Response type throws into the generic error handler below.
                @Suppress("UNCHECKED_CAST")
                val response = model.productsRepository.fetchCollection(query).data as Response<PLPSearchProductsResponse>?
                // Success is posted only when the response reports success, but the fields below are
                // still set from a failed or null response.
                if (response != null && response.isSuccessful) {
                    val subtitleLiveData2 = model.searchStateLiveData
                    // The success state carries a fixed 200, not the response's own status code.
                    val responseCode = 200
                    val successResult = ApiResource.success(responseCode, response.body())
                    subtitleLiveData2.postValue(ValueHolder(successResult))
                }
                model.searchResponse = response?.body()
                model.sortType = response?.body()?.title
                model.filterType = ScreenList.SEARCH.listName
                // The posted count and totalPages both take pagination.totalCount, and both fall
                // back to 0 when the body or pagination is missing.
                model.productsLiveData.postValue(response?.body()?.pagination?.totalCount ?: 0)
                model.totalPages = response?.body()?.pagination?.totalCount ?: 0
                // The title counts as missing when it is null, empty or the literal text "null",
                // matched case-sensitively.
                if (model.title.isNullOrEmpty() || model.title.equals("null", false)) {
                    // A null title leaves defaultGender as it was.
                    response?.body()?.title?.let { model.defaultGender = it }
                }
                val facets = response?.body()?.facets
                // A missing or empty facet list posts a bad request to errorLiveData, separately
                // from the search state, and this also happens after a failed response.
                if (facets == null || facets.isEmpty()) {
                    val errorLiveData = model.errorLiveData
                    val errorResult = ApiResource.badRequest<Any>()
                    errorLiveData.postValue(errorResult)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation reaches the caller instead of being reported as an
                // error.
                throw e
            } catch (e: Exception) {
                print(e.message)
                model.searchStateLiveData.postValue(ValueHolder(ApiResource.errorWithMessage<Any>("Something went wrong")))
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
