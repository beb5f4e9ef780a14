package co.aldarix.sdk

/**
 * The instalment checkout as the app sets it up: the service to open checkouts with and the
 * merchant pages the checkout returns to. One instance serves the whole process.
 */
class CheckoutSdk private constructor() {

    var apiUrl: String = "https://api.storefront.example/tamara/"
    var successUrl: String? = null
    var failureUrl: String? = null
    var cancelUrl: String? = null
    var notificationUrl: String? = null

    companion object {
        private val instance = CheckoutSdk()

        @JvmStatic
        fun getInstance(): CheckoutSdk = instance
    }
}
