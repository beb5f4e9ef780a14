/*
 * Builds the same identifier-based static-content URL as FetchStaticContentContinuation but calls
 * getStoryBlock, returning its result untyped and sending only CheckoutRepository's default
 * headers.
 */
package app.cart

import app.analytics4.AppUtils

class FetchStaticContentSimpleContinuation(
    private val repository: CustomerRepository,
    private val identifier: String
) {
    suspend operator fun invoke(): Any {
        val authHeaders = CheckoutRepository.defaultHeaders()
        val serverUrls = repository.configurationRepository.getServerUrls()
        val targetUrl = "${serverUrls.catalogUrl}static-content/v1?identifier=$identifier"
        return repository.api.getStoryBlock(authHeaders, targetUrl)
    }
}
