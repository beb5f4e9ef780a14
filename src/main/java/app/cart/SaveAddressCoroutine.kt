/*
 * Builds and posts the address-save request for order review. The JSON body holds the guest flag,
 * a "model" object of user-entered values flattened from all address sections, and the address IDs
 * when they are given. It is sent with cart-based auth headers to the endpoint the caller
 * supplies.
 */
package app.cart

import app.analytics4.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.data.models.orderreview.address.Section
import retrofit2.Response

suspend fun CheckoutRepository2.saveAddress(endpoint:String, addressFields: List<Section>, addressId: String?, billingAddressId: String?) : Response<OrderReviewResponse> {
    val requestBody = JsonObject()
    requestBody.addProperty("isGuest", registerRepository.appCache.isGuestUser())

    // Sections without fields are dropped and all remaining fields merge into one list, so a key
    // that repeats across sections keeps only its last value in the map.
    val filledUserFields = addressFields.filter { it.fields.isNotEmpty() }
        .flatMap { it.fields }

    // A field without its own input is sent as a map of its sub-fields, or as "" when it has none.
    val userInputMap  = filledUserFields.associate {
        val value = it.userInputValue ?: if (!it.fields.isNullOrEmpty()){
           val map= it.fields.associate { it.key to (it.userInputValue?:"") }
            map
        } else ""
         // For example, a field "street" with no input and sub-fields a="1", b=null maps to
         // {"a":"1","b":""}.
         it.key to value
    }
    val json = Gson().toJsonTree(userInputMap)
    requestBody.add("model", json)

    // The address IDs are omitted from the body when null, not sent as null.
    addressId?.let {
        requestBody.addProperty("addressID", it)
    }
    billingAddressId?.let {
        requestBody.addProperty("selectedBillingAddressID", it)
    }

    val headers = AppUtils.authHeaders(resolveCartId())
    return checkOutApi.postOrderReviewFinal(headers, endpoint,requestBody)
}
