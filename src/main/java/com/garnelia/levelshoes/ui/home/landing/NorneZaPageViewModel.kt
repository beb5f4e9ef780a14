/*
 * Holds the repositories and the LiveData that NorneZaPage reads, and parses page JSON into
 * SISContent with Gson.
 */
package com.garnelia.levelshoes.ui.home.landing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.ProductService
import app.cart.StoreRepository
import app.cart.WishListRepository
import app.network2.ApiResource
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.SISContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies each constructor argument. Only kpopRepository, configurationRepository,
 * registerRepository and productsRepository are kept as properties; the other two are constructor
 * parameters only.
 */
@HiltViewModel
class NorneZaPageViewModel @Inject constructor(
    application: Application,
    val kpopRepository: ProductService,
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository,
    wishListRepository: WishListRepository,
    val productsRepository: StoreRepository,
    dynamicYieldRepository: DynamicYieldRepository
) : AndroidViewModel(application) {

    /**
     * NorneZaPage observes this and renders each value through loadComplete.
     */
    val contentLiveData: MutableLiveData<ApiResource<Any?>> = MutableLiveData()
    val stateLiveData: MutableLiveData<ApiResource<Any?>> = MutableLiveData()


    /**
     * The text is parsed into a JSON tree and then mapped onto SISContent through a TypeToken;
     * text that is not valid JSON makes Gson throw.
     */
    fun getSISParsedLandingData(json:String):SISContent{
        val contentList: SISContent = Gson().fromJson(
            JsonParser.parseString(json),
            object : TypeToken<SISContent>() {}.type
        )

        return contentList
    }

    /** Parses a page's content JSON, as getSISParsedLandingData does. */
    fun parseSisData(json: String): SISContent = getSISParsedLandingData(json)


}
