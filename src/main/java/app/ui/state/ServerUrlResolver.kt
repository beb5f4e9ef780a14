package app.ui.state

import app.cart.ConfigurationRepository
import app.network2.ServerUrlBuilder

/**
 * Base URL of the checkout service (cart, payment and stock endpoints) for the selected store and
 * language. The builder and the name of the URL set are part of the call but not read.
 */
object ServerUrlResolver {

    fun resolve(configurationRepository: ConfigurationRepository, builder: ServerUrlBuilder, name: String): String =
        configurationRepository.getServerUrls().checkoutUrl
}
