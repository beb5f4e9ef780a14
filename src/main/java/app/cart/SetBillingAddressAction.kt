package app.cart

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import hd.n_2
import hd.t_2

class SetBillingAddressAction(
    private val repository: CheckoutRepository2,
    private val model: HomeDelivery.Address.Model
) {

    suspend fun execute(): Any? {
        // isGuest is always sent as true, whether or not the user is a guest.
        val body = t_2().apply {
            r("isGuest", true)
            p("model", n_2().l(model))
        }
        val checkOutApi = repository.checkOutApi
        // The header carries resolveCartId: a quote id for guests and the auth token otherwise.
        val headers = AppUtils.authHeaders(CheckoutRepository2.resolveCartId(repository))
        val url = repository.configurationRepository.getServerUrls().checkoutUrl + "cart/billingAddress/set/v1"

        return checkOutApi.postOrderReviewFinal(headers, url, body)
    }

}
