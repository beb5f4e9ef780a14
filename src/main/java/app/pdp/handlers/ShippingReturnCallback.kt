/*
 * Handles the shipping-and-returns API result for the product details screen. On success it takes
 * the first hit's content JSON, extracts its shipping_returns array into ShippingReturn objects,
 * stores them on the view model and renders them. Other statuses are ignored.
 */
package app.pdp.handlers

import androidx.lifecycle.lifecycleScope
import app.network2.ApiResource
import app.network2.ResourceStatus

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.ShippingReturn
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment

class ShippingReturnCallback(
    @JvmField val fragment: ProductDetailsFragment
) : (ApiResource<BaseModel<ShippingReturn>?>) -> Unit {

    override fun invoke(resource: ApiResource<BaseModel<ShippingReturn>?>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> try {
                // Null or empty hits leave match null, so nothing is parsed or shown.
                val hit = resource.data?.hits?.hits?.takeIf { it.isNotEmpty() }?.get(0)
                val match = hit?.source
                match?.content?.let { content ->
                    val retJson = JsonParser.parseString(content).asJsonObject.get("shipping_returns").toString()
                    val listType = object : TypeToken<ArrayList<ShippingReturn>>() {}.type
                    val shippingReturn =
                        Gson().fromJson<ArrayList<ShippingReturn>>(retJson, listType)
                    fragment.productDetailsViewModel.shipReturnList = shippingReturn
                    ProductDetailsFragment.populateShippingReturns(fragment, fragment.productDetailsViewModel.shipReturnList)
                }
            } catch (e: JsonSyntaxException) {
                // On malformed JSON the trace is printed and navigating back is queued until the
                // fragment is resumed.
                e.printStackTrace()
                @Suppress("UNCHECKED_CAST")
                fragment.lifecycleScope.launchWhenResumed(
                    NavigateBackCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> {
                // no-op
            }
        }
    }
}
