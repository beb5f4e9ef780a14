/*
 * Loads landing content by a slug, turns the response body into KSAContent, and publishes it both
 * to the shared landingData and to a LiveData made for each call. It also looks up products by
 * material id. Each lookup runs in viewModelScope with the network call moved to Dispatchers.IO.
 * The result LiveData starts as loading, so observers see that state before the reply arrives.
 */
package com.garnelia.levelshoes.ui.home.fenreno

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.ProductService
import app.cart.StoreRepository
import app.cart.WishListRepository
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.KSAContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FenreNoLandingViewModel @Inject constructor(
    application: Application,
    val kpopRepository: ProductService,
    val productsRepository: StoreRepository,
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository,
    wishListRepository: WishListRepository,
    dynamicYieldRepository: DynamicYieldRepository
) : AndroidViewModel(application) {

    /**
     * Set only when a fetch succeeds with a body; a failure leaves the previous content in place
     * for its observers.
     */
    val landingData: MutableLiveData<KSAContent> = MutableLiveData()

    /** Keys of the landing components whose request failed. */
    val failedComponents = ArrayList<String>()

    var lastRequestId:Long = -1L
        set(value) {

            field = value

        }

    /**
     * Parses the text into a JSON tree first and then maps it onto KSAContent through a TypeToken;
     * text that is not valid JSON makes Gson throw, and nothing here catches it.
     */
    fun getParsedLandingData(json:String):KSAContent{
        val contentList: KSAContent = Gson().fromJson(
            JsonParser.parseString(json),
            object : TypeToken<KSAContent>() {}.type
        )

        return contentList
    }


    /**
     * Loads the landing content of the page with this title (or, without a title, of the category
     * id). The parsed content is posted to landingData and also reported through the returned
     * resource, which starts as loading.
     */
    fun getLandingData(categoryId: Int?, title: String?): LiveData<ApiResource<KSAContent>> {
        val result = MutableLiveData<ApiResource<KSAContent>>(ApiResource.loading())
        viewModelScope.launch {
            // For example, categoryId 12 with a null or empty title gives the slug "12"; a title
            // such as "sale" would be used as it is.
            val slug = if (title.isNullOrEmpty()) categoryId.toString() else title
            val resource = withContext(Dispatchers.IO) { kpopRepository.fetchProductBySlug(slug) }
            val body = resource.data?.body()
            if (resource.status == ResourceStatus.SUCCESS && body != null) {
                // The body is serialized back to JSON and parsed again, so whatever type the
                // service returns becomes KSAContent.
                val content = getParsedLandingData(Gson().toJson(body))
                landingData.value = content
                // A missing status code is reported as 200 on success and as -1 on failure.
                result.value = ApiResource.success(resource.code ?: 200, content)
            } else {
                result.value = ApiResource.errorWithData(resource.message, resource.code ?: -1, null)
            }
        }
        return result
    }

    /** Looks up the product with this material id (vpn); the resource starts as loading. */
    fun getProductByMaterialId(vpn: String?): LiveData<ApiResource<Any>> {
        val result = MutableLiveData<ApiResource<Any>>(ApiResource.loading())
        viewModelScope.launch {
            // A null vpn is sent as an empty string.
            result.value = withContext(Dispatchers.IO) { kpopRepository.fetchProductById(vpn.orEmpty()) }
        }
        return result
    }

}
