/*
 * Fetches catalogue product details for one vpn value, sending default headers and a group ID
 * chosen from the cached user.
 */
package app.cart

class VpnProductUseCase(private val userRepository: CheckoutRepository, private val vpn: String) {
    suspend operator fun invoke() = with(userRepository) {
        // The groupID comes from userRepository's cache, while guest status comes from
        // registerRepository's cache.
        checkOutApi.getProductDetails(
            CheckoutRepository.defaultHeaders(),
            // guest users always query with the "guest" group
            "${configurationRepository.getServerUrls().catalogUrl}product/vpn/v1?groupID=${
                appCache.getUserInformation()?.groupID.let { if (registerRepository.appCache.isGuestUser()) "guest" else it }
            }&vpn=$vpn"
        )
    }
}
