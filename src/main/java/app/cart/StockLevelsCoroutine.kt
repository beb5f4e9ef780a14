package app.cart

import app.bag.concatStrings
import app.json.JsonObjectBuilder

suspend fun stockLevelsCoroutine(repo: CheckoutRepository, body: JsonObjectBuilder): Any? {
    // Sends only default headers and no auth token; the body is forwarded unchanged.
    return repo.apiService.stockLevels(
        CheckoutRepository.defaultHeaders(),
        concatStrings(
            repo.configurationRepository.getServerUrls().checkoutUrl,
            "product/stockLevels/v1"
        ),
        body
    )
}
