/*
 * Posts a caller-built JSON body to the cart store-credit redeem endpoint with the user's auth
 * headers and returns the raw Retrofit response carrying the store credit result.
 */
package app.cart

import com.google.gson.JsonObject
import app.bag.BagViewUtils
import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCreditResponse

class RedeemStoreCreditContinuation(
    private val repository: CheckoutRepository,
    private val requestBody: JsonObject
)
{

    suspend operator fun invoke() : Response<StoreCreditResponse>
    {
      var authHeaders = AppUtils.authHeaders( repository.getAuthToken() )

      val serverUrls =
        ServerUrlResolver.resolve(repository.configurationRepository, ServerUrlBuilder,"serverUrls")
      // The base string from ServerUrlResolver is joined to the redeem path by concatStrings, and
      // requestBody goes out unchanged.
      val targetUrl = BagViewUtils.concatStrings(serverUrls,"cart/storeCredit/redeem/v1")
        return repository.checkOutApi.postStoreCredit(authHeaders, targetUrl,requestBody)
    }
}
