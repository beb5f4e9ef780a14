package analytics.product

import analytics.wrapper.AnalyticsBridge
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.analytics3.AppHolder
import app.datacenter.AnalyticsParams
import com.garnelia.levelshoes.data.models.Product
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

/** Names of the events the landing pages log. */
object LogEvents {
    /** A list of products was opened from a page. */
    const val EVENT_VIEW_PRODUCT_LIST = FirebaseAnalytics.Event.VIEW_ITEM_LIST
}

/**
 * Logs [eventName] for [product] with the customer's external id ("" for guests). put takes the
 * value first and the name second; item fields are added only when present.
 */
fun logEvent(eventName: String, product: Product, customerExternalId: String) {
    val params = AnalyticsParams()
    params.put(product.product_id.toString(), FirebaseAnalytics.Param.ITEM_ID)
    product.analytics?.let {
        it.name?.let { name -> params.put(name, FirebaseAnalytics.Param.ITEM_NAME) }
        it.brand?.let { brand -> params.put(brand, FirebaseAnalytics.Param.ITEM_BRAND) }
        it.category1?.let { cat1 -> params.put(cat1, FirebaseAnalytics.Param.ITEM_CATEGORY) }
        it.category2?.let { cat2 -> params.put(cat2, FirebaseAnalytics.Param.ITEM_CATEGORY2) }
        it.category3?.let { cat3 -> params.put(cat3, FirebaseAnalytics.Param.ITEM_CATEGORY3) }
    }
    params.put(customerExternalId, "customer_external_id")
    AnalyticsBridge.trackEvent(AppHolder.getInstance().applicationContext, eventName, params)
}

/** The products the user last opened a product list with; the latest call wins. */
private val userProducts = MutableLiveData<List<Product>>()

/** Where the user's last opened products are published. */
fun provideLiveDataFactory(): MutableLiveData<List<Product>> = userProducts

/**
 * Publishes [products] as the user's last opened products on [liveData] and keeps them in the app
 * cache, so they outlive the process.
 */
fun Context.setUserProduct(liveData: MutableLiveData<List<Product>>, products: Array<Product>) {
    liveData.postValue(products.toList())
    getSharedPreferences("level_shoes_cache", Context.MODE_PRIVATE).edit()
        .putString("key_user_products", Gson().toJson(products)).apply()
}
