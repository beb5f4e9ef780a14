/*
 * Submits a Google Pay result: the payload's signature, protocolVersion and signedMessage strings
 * are copied into a GooglePay object and sent with requestId to the checkout base plus
 * payment/process/googlePay/v1.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import com.google.gson.JsonObject
import com.garnelia.levelshoes.data.models.payment.GooglePay
import com.garnelia.levelshoes.data.models.payment.GooglePayRequest

class GooglePaySubmitCall(
    private val repository: CheckoutRepository3,
    private val authToken: String,
    private val requestId: String,
    private val payload: JsonObject
) {
    suspend fun submit(): Any {
        // JsonObject.get returns null for a missing key, so a payload without any of the three
        // fields throws before the request is sent.
        return repository.checkOutApi.postGooglePay(
            AppUtils.authHeaders(authToken),
            BagViewUtils.concatStrings(
                ServerUrlBuilder.getCheckoutUrl(
                    repository.configurationRepository.getServerUrls()
                ),
                "payment/process/googlePay/v1"
            ),
            GooglePayRequest(
                requestId, GooglePay(
                    payload.get("signature").asString,
                    payload.get("protocolVersion").asString,
                    payload.get("signedMessage").asString
                )
            )
        )
    }
}
