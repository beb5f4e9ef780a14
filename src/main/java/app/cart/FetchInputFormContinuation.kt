package app.cart

import app.analytics4.AppUtils

class FetchInputFormContinuation(
  private val repository: CheckoutRepository2,
  private val apiContext: String,
)
{
    suspend operator fun invoke() : Any
    {

      // The auth headers are built from resolveCartId, not from an auth token.
      var authHeaders = AppUtils.authHeaders( repository.resolveCartId() )
      val serverUrls =  repository.configurationRepository.serverUrls
      val isGuest = repository.registerRepository.getAppCache().isGuest()
      // The guest flag is sent as 1 or 0
      val targetUrl = "${ serverUrls.checkoutUrl}inputForm/v1?isGuest=${if (isGuest) 1 else 0}&context=$apiContext"
        return repository.checkOutApi.getDeliveryAddressForm(authHeaders, targetUrl)
    }
}
