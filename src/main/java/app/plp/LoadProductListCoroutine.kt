/*
 * Fetches a product listing for a category and endpoint, then publishes the outcome through the
 * view model. titleLiveData goes from loading to either success with the response body or an
 * error. productsLiveData gets the product total, and errorLiveData gets a bad request when the
 * response has no facets. The parsed response, sort type, filter type and page total are stored on
 * the view model. Titles and search results are filled only when the view model has no usable
 * title yet.
 */
package app.plp

import app.analytics.Type
import app.network2.ApiResource
import app.network2.ResourceFactory
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import retrofit2.Response

suspend fun loadProductList(
    viewModel: ProductListViewModel,
    categoryId: Int?,
    endpoint: String
) {
    // Exceptions from the request or from parsing are turned into an error state by the inner
    // catch. The outer runCatching also swallows anything thrown while posting that error.
    runCatching {
        try {
            viewModel.titleLiveData.postValue(ValueHolder(ResourceFactory.loading()))
            val response = viewModel.productsRepository.fetchProducts(categoryId, endpoint)
            val httpResponse = response.data as Response<*>?
            if (httpResponse != null && httpResponse.isSuccessful) {
                viewModel.titleLiveData.postValue(ValueHolder(ResourceFactory.success(200, httpResponse.body())))
                val payload = httpResponse.body() as PLPSearchProductsResponse?
                viewModel.searchResponse = payload
                viewModel.sortType = Type.PRODUCT_LIST_PAGE.listId
                // For example, a urlPath of "women/shoes.html" becomes "women/shoes". With no
                // path, the list name, "/" and categoryId are joined, so a null categoryId gives
                // the text "null".
                viewModel.filterType = payload?.urlPath?.replace(".html", "")
                    ?: (Type.PRODUCT_LIST_PAGE.listName + "/" + categoryId)
                viewModel.productsLiveData.postValue(payload?.pagination?.totalCount ?: 0)
                viewModel.totalPages = payload?.pagination?.totalCount ?: 0
                val title = viewModel.title
                // A title of the literal text "null" is treated the same as a missing title.
                if (title == null || title.isEmpty() || title == "null") {
                    payload?.title?.let { viewModel.sortLiveData.postValue(it) }
                    if (payload != null) {
                        ProductListViewModel.loadSearchResults(viewModel, payload)
                    }
                }
                val facets = payload?.facets
                if (facets != null && facets.isNotEmpty()) {
                    // runCatching is inline, so this returns from loadProductList itself.
                    // errorLiveData is posted only when facets are null or empty.
                    return
                }
                viewModel.errorLiveData.postValue(ResourceFactory.badRequest(ApiResource.Companion))
            } else {
                viewModel.titleLiveData.postValue(
                    ValueHolder(ResourceFactory.errorWithData("Something went wrong", -1, null))
                )
            }
        } catch (_: Exception) {
            viewModel.titleLiveData.postValue(
                ValueHolder(ResourceFactory.errorWithMessage(ApiResource.Companion, "Something went wrong"))
            )
        }
    }
}
