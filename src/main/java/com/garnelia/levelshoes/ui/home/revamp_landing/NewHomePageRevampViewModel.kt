package com.garnelia.levelshoes.ui.home.revamp_landing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import filters.MappedFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.ProductService
import app.cart.StoreRepository
import app.cart.WishListRepository

/**
 * Loading, error and result state are plain MutableLiveData, so any holder of this view model can
 * post to them.
 */
class NewHomePageRevampViewModel @Inject constructor(
    application: Application,
    val kpopRepository: ProductService,
    val registerRepository: CustomerRepository,
    wishListRepository: WishListRepository,
    val configurationRepository: ConfigurationRepository,
    val productRepository: StoreRepository,
    val dynamicYieldRepository: DynamicYieldRepository
) : AndroidViewModel(application) {
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    /**
     * Result is typed Any?, so observers must cast it themselves.
     */
    val resultLiveData = MutableLiveData<Any?>()
    val wishListItems = MappedFlow(wishListRepository.items, 3)
    fun loadData(categoryId: String) {
        viewModelScope.launch {
        }
    }

    /**
     * Reads the id straight from the customer repository's app cache on each call.
     */
    fun getRegistrationId(): String {
        return registerRepository.appCache.getRegistrationId()
    }
}
