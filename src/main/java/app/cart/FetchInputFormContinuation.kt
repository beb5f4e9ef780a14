/*
 * Requests the delivery-address input form from the checkout server for a given context, using the
 * same cart-based headers and guest flag as the order review call.
 */
package app.cart

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse
import retrofit2.Response

class FetchInputFormContinuation(
  private val repository: CheckoutRepository2,
  private val apiContext: String,
)
{
    suspend operator fun invoke(): Response<DeliveryAddressInputFormResponse>
    {

      var authHeaders = AppUtils.authHeaders( repository.resolveCartId() )
      val serverUrls =  repository.configurationRepository.getServerUrls()
      val isGuest = repository.registerRepository.appCache.isGuestUser()
      // The guest flag is sent as 1 or 0
      val targetUrl = "${ serverUrls.checkoutUrl}inputForm/v1?isGuest=${if (isGuest) 1 else 0}&context=$apiContext"
        return repository.checkOutApi.getDeliveryAddressForm(authHeaders, targetUrl)
    }
}
