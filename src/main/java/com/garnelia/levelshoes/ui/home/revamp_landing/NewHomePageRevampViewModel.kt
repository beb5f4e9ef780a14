package com.garnelia.levelshoes.ui.home.revamp_landing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.LandingPageContents
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.ProductService
import app.cart.StoreRepository
import app.cart.WishListRepository
import app.home.revamp.FetchPageResultCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Loading, error and result state are plain MutableLiveData, so any holder of this view model can
 * post to them.
 */
class NewHomePageRevampViewModel @Inject constructor(
    application: Application,
    val kpopRepository: ProductService,
    val registerRepository: CustomerRepository,
    val wishListRepository: WishListRepository,
    val configurationRepository: ConfigurationRepository,
    @JvmField
    val productRepository: StoreRepository,
    val dynamicYieldRepository: DynamicYieldRepository
) : AndroidViewModel(application) {
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    /**
     * Result is typed Any?, so observers must cast it themselves. It carries the ApiResource of
     * the last link resolved with fetchPageResult.
     */
    val resultLiveData = MutableLiveData<Any?>()

    /**
     * The ApiResource of the last shop-in-shop section asked for with tabSection.
     */
    val sectionLiveData = MutableLiveData<ApiResource<LandingPageContents>>()

    /**
     * The landing page of the category chosen last with setCategory.
     */
    val landingLiveData = MutableLiveData<LandingPageContents>()

    /**
     * The landing key of the page that landingLiveData holds.
     */
    var landingCategory: String? = null

    /**
     * The wishlist as it changes, whatever changed it.
     */
    val wishListItems = wishListRepository.items.asLiveData()

    fun loadData(categoryId: String) {
        viewModelScope.launch {
        }
    }

    /**
     * The language the tab fonts are picked for.
     */
    fun tabFontData(): String = configurationRepository.getLanguage()

    /**
     * Loads the landing page of a landing key such as "mobileapp_landing_men" and posts it to
     * landingLiveData. Loading is reported through loadingLiveData and a failure through
     * errorLiveData.
     */
    fun setCategory(category: String) {
        viewModelScope.launch {
            loadingLiveData.value = true
            val resource = withContext(Dispatchers.IO) {
                kpopRepository.fetchProductBySlug(AppUtils.genderFromLandingKey(category))
            }
            loadingLiveData.value = false
            val contents = resource.data?.body() as? LandingPageContents
            if (resource.status == ResourceStatus.SUCCESS && contents != null) {
                landingCategory = category
                landingLiveData.value = contents
            } else {
                errorLiveData.value = resource.message ?: "Something went wrong"
            }
        }
    }

    /**
     * Loads the shop-in-shop section with the given slug. sectionLiveData gets a loading resource
     * first, then the section's LandingPageContents or a failure.
     */
    suspend fun tabSection(sectionId: String) {
        sectionLiveData.postValue(ApiResource.loading())
        val resource = withContext(Dispatchers.IO) { kpopRepository.fetchProductReviews(sectionId) }
        val contents = resource.data?.body() as? LandingPageContents
        sectionLiveData.postValue(
            if (resource.status == ResourceStatus.SUCCESS && contents != null) ApiResource.success(200, contents)
            else ApiResource.badRequest<LandingPageContents>()
        )
    }

    /**
     * Resolves a link, such as an encoded deep link, of the given link type ("deepLink" for deep
     * links), off the main thread. filters are not sent with the request.
     */
    fun fetchPageResult(filters: Any?, pageId: String, pageSku: String) {
        viewModelScope.launch(Dispatchers.IO, block = FetchPageResultCoroutine(this, pageId, pageSku, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Loads the story component of the slug. The live data gets a loading resource, then the
     * component or a failure.
     */
    fun fetchStory(slug: String): LiveData<ApiResource<Any?>> {
        val liveData = MutableLiveData<ApiResource<Any?>>(ApiResource.loading())
        viewModelScope.launch {
            val resource = withContext(Dispatchers.IO) { kpopRepository.fetchProductSizes(slug) }
            val component = resource.data?.body() as? Component
            liveData.value = if (resource.status == ResourceStatus.SUCCESS && component != null) ApiResource.success(200, component)
            else ApiResource.badRequest()
        }
        return liveData
    }

    /**
     * Fetches the signed-in customer's wishlist again; guests have none to fetch.
     */
    fun fetchWishList() {
        val customerId = registerRepository.appCache.getUserInformation()?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            wishListRepository.refresh(customerId.toInt(), 100)
        }
    }
}
