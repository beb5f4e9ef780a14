package com.garnelia.levelshoes.ui.home.fenreno

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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
     * The fragment observes this. A null or empty items list switches it to its empty view.
     */
    val landingData: MutableLiveData<KSAContent> = MutableLiveData()

    /** Keys of the landing components whose request failed. */
    val failedComponents = ArrayList<String>()

    /**
     * The setter only stores the value and has no side effects.
     */
    var lastRequestId:Long = -1L
        set(value) {

            field = value

        }

    /**
     * The string goes through JsonParser first, so malformed JSON throws a JsonParseException. The
     * TypeToken resolves to the plain KSAContent class.
     */
    fun getParsedLandingData(json:String):KSAContent{
        val contentList: KSAContent = Gson().fromJson(
            JsonParser.parseString(json),
            object : TypeToken<KSAContent>() {}.type
        )

        return contentList
    }


}
