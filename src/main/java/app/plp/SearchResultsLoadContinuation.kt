/*
 * Runs a product search for a query on the view model and publishes the result through
 * titleLiveData and related fields. Loading is posted first. A successful response then records
 * the body, sort, filter and totals, and may post the title and the empty-facet state. A null or
 * unsuccessful response, or an exception, posts a generic error instead. Cancellation is rethrown
 * from both the catch block and runCatching, so the coroutine still stops.
 */
package app.plp

import analytics.ItemListType
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import event.Event
import http.HttpResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import app.network2.ResourceFactory

class SearchResultsLoadContinuation(
    private val viewModel: ProductListViewModel,
    private val searchQuery: String?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure other than cancellation, including one while posting the error state, is swallowed.
        runCatching {
            try {
                viewModel.titleLiveData.k(Event(ResourceFactory.loading()))

                // Every field below is written only for a non-null successful response. Otherwise
                // the view model keeps its previous values and the error state is posted.
                val apiResponse = viewModel.productsRepository.searchProducts(searchQuery).data as HttpResult?

                if (apiResponse != null && apiResponse.raw.isSuccessful) {
                    viewModel.titleLiveData.k(Event(ResourceFactory.success(200, apiResponse.body)))

                    viewModel.searchResponse = apiResponse.body as PLPSearchProductsResponse?
                    val responseData = apiResponse.body as PLPSearchProductsResponse?
                    viewModel.sortType = responseData?.title
                    viewModel.filterType = ItemListType.SEARCH.listName

                    viewModel.productsLiveData.k(responseData?.pagination?.totalCount ?: 0)
                    // totalPages receives the same total count that productsLiveData got.
                    viewModel.totalPages = responseData?.pagination?.totalCount ?: 0

                    if (viewModel.title.isNullOrEmpty() || viewModel.title?.contains("null") == true) {
                        // A null title is not posted; handleSearchResponse still runs.
                        responseData?.title?.let { viewModel.sortLiveData.k(it) }
                        if (responseData != null) {
                            // The response is handed to handleSearchResponse only when the current
                            // title counted as missing.
                            viewModel.handleSearchResponse(responseData)
                        }
                    }

                    // Null or empty facets post the empty state even though the call succeeded.
                    if (responseData?.facets.isNullOrEmpty()) {
                        viewModel.errorLiveData.k(ResourceFactory.empty(Resource.factory))
                    }
                } else {
                    viewModel.titleLiveData.k(Event(ResourceFactory.error(Resource.factory, "Something went wrong")))
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled search from being turned into an error event.
                throw e
            } catch (e: Exception) {
                viewModel.titleLiveData.k(Event(ResourceFactory.error(Resource.factory, "Something went wrong")))
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
