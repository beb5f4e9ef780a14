/*
 * Loads a category's products, by id or slug, into the given view model and publishes the outcome
 * through its LiveData fields. It posts loading on subtitleLiveData, then calls fetchProducts, and
 * posts success only for a non-null successful response. ProductPageLoadLauncher runs it on the IO
 * dispatcher.
 */
package app.plp

import analytics.ItemListType
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import event.Event
import http.HttpResult
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import app.network2.ResourceFactory

class ProductPageLoadContinuation(
    private val viewModel: ProductListViewModel,
    private val categoryId: Int?,
    private val slug: String?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure, including one while posting the error state, is swallowed.
        runCatching {
            try {
                viewModel.subtitleLiveData.k(Event(ResourceFactory.loading()))

                val apiResponse = viewModel.productsRepository.fetchProducts(categoryId, slug).data as HttpResult?

                if (apiResponse != null && apiResponse.raw.isSuccessful) {
                    viewModel.subtitleLiveData.k(Event(ResourceFactory.success(200, apiResponse.body)))
                }

                // These writes run even for a null or unsuccessful response, so searchResponse
                // becomes null and the counts fall back to 0.
                viewModel.searchResponse = apiResponse?.body as PLPSearchProductsResponse?
                viewModel.sortType = ItemListType.PRODUCT_LIST_PAGE.listId
                // For example, urlPath "women/shoes.html" gives "women/shoes". With no body and
                // categoryId 12, the result is the list name followed by "/12".
                viewModel.filterType = (apiResponse?.body as PLPSearchProductsResponse?)?.urlPath?.replace(".html", "")
                    ?: ("${ItemListType.PRODUCT_LIST_PAGE.listName}/$categoryId")

                viewModel.productsLiveData.k((apiResponse?.body as PLPSearchProductsResponse?)?.pagination?.totalCount ?: 0)
                // totalPages takes the same total count that was posted to productsLiveData, not a
                // page count.
                viewModel.totalPages = (apiResponse?.body as PLPSearchProductsResponse?)?.pagination?.totalCount ?: 0

                // The title counts as missing when it is null, empty, or contains the text "null",
                // as in "null".
                if (viewModel.title.isNullOrEmpty() || viewModel.title?.contains("null") == true) {
                    // A missing response title is not posted.
                    (apiResponse?.body as PLPSearchProductsResponse?)?.title?.let { viewModel.sortLiveData.k(it) }
                }

                // A null body also reads as empty facets, so a failed fetch posts the empty state
                // too.
                if ((apiResponse?.body as PLPSearchProductsResponse?)?.facets.isNullOrEmpty()) {
                    viewModel.errorLiveData.k(ResourceFactory.empty(Resource.factory))
                }
            } catch (e: Exception) {
                viewModel.subtitleLiveData.k(Event(ResourceFactory.error(Resource.factory, "Something went wrong")))
            }
        }
    }
}
