/*
 * Loads the similar-products page for a category and publishes it through the view model's live
 * data. stateLiveData first gets loading, then either success with the parsed page or an error,
 * and contentLiveData gets the product list. The category request and each product request run on
 * the IO dispatcher. Every live data assignment runs in the caller's context, so the caller must
 * be on the main thread, as LoadSimilarProductsCoroutine arranges. An exception anywhere along the
 * way ends in a generic error message.
 */
package norneza

import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.LandingResponse
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Fetch similar products coroutine
 */
suspend fun FetchSimilarProductsCoroutine(viewModel: NorneZaPageViewModel, categoryId: String) {
    runCatching {
        try {
            viewModel.stateLiveData.value =
                ApiResource.loading()
            val results = withContext(Dispatchers.IO) { viewModel.kpopRepository.getSimilarProducts(categoryId) }
            // The resource's data is cast unchecked to a Retrofit response; null data gives null
            // here and falls through to the error at the end.
            val localApiResponse = results.data as Response<BaseModel<*>>?
            val status = results.status
            val message = results.message
            if (status == ResourceStatus.SUCCESS) {
                if (localApiResponse != null && localApiResponse.body() != null) {
                    val baseModel: BaseModel<*>? = localApiResponse.body()

                    val hits = baseModel?.hits?.hits
                    // A successful response with no hits is reported as an error carrying the
                    // resource's message, or an empty message when it has none.
                    if (hits == null || hits.isEmpty()) {
                        viewModel.stateLiveData.value =
                            ApiResource.errorWithData(message ?: "", -1, null)
                        return
                    } else {
                        // Only the first hit is used. If it has no content, the function returns
                        // after reporting an error with code -1 and no data.
                        val landingResponse = baseModel?.hits?.hits?.get(0)?.source as LandingResponse?
                        if (landingResponse?.content == null) {
                            viewModel.stateLiveData.value =
                                ApiResource.errorWithData(message ?: "", -1, null)
                        }
                        val sisContent = landingResponse?.content ?: return

                        val resp = viewModel.parseSisData(sisContent)
                        val promoViewModels: MutableList<Product> = ArrayList()
                        // Each component typed productCarousel adds one product request per vpn,
                        // made one after another. Components of other types, or with a null type
                        // or null vpns, add nothing. Two carousels with 3 and 2 vpns give 5
                        // requests and at most 5 products.
                        for (configData in resp.components ?: emptyList()) {
                            if ("productCarousel".equals(configData.type)) {
                                for (lvl2vpn in configData.vpns ?: emptyList()) {
                                    val response: Response<BaseModel<Product>> = withContext(Dispatchers.IO) { viewModel.productsRepository.getProduct(lvl2vpn) }
                                    // An unsuccessful response, or a successful one whose first
                                    // hit has no Product source, is skipped without affecting the
                                    // other vpns.
                                    if (response.isSuccessful) {
                                        val baseModelres = response.body()
                                        // A null body or hits counts as no hits for this vpn.
                                        val searchHitSize = baseModelres?.hits?.hits?.size ?: 0
                                        if (searchHitSize > 0) {
                                            val hit = baseModelres?.hits?.hits?.get(0)
                                            if (hit != null) {
                                                print(hit)
                                                val model = hit.source as Product?
                                                if (model != null) {
                                                    promoViewModels.add(model)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A sentinel product named View all collection is added only when at least
                        // one product was found. SimilarProductsAdapter shows that name as its
                        // view-all link row, so 5 products become 6 rows, while no products stay
                        // no rows.
                        if (promoViewModels.size != 0) {
                            promoViewModels.add(Product("View all collection"))
                        }
                        // The product list is published before the success state, and both carry
                        // code 200.
                        viewModel.contentLiveData.value = ApiResource.success(
                            200,
                            promoViewModels
                        )
                        viewModel.stateLiveData.value = ApiResource.success(
                            200,
                            resp
                        )
                        return
                    }
                }
            }
            // Reached when the status is not SUCCESS or when the response or its body is null.
            viewModel.stateLiveData.value =
                ApiResource.errorWithData(message ?: "", -1, null)
        } catch (e: Exception) {
            val BaseMessage = e.message
            print(BaseMessage)
            // The exception's message is only printed; observers get the fixed text.
            viewModel.stateLiveData.value =
                ApiResource
                    .errorWithMessage("Something went wrong")
        }
    }
}
