/*
 * Fetches a product by id through the checkout API.
 */
package app.cart

import app.network2.ServerUrlBuilder

/**
 * The URL combines server URLs, the cached group id and guest status.
 */
suspend fun productByVpn(repository: CheckoutRepository, productId: String) = repository.checkOutApi.getProductBase(CheckoutRepository.defaultHeaders(), ServerUrlBuilder.getProductVpnUrl(repository.configurationRepository.getServerUrls(), productId, repository.appCache.getUserInformation()?.groupID, repository.registerRepository.appCache.isGuestUser()));
