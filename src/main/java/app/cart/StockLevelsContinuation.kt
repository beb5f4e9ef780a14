package app.cart

import app.bag.MessageCollector
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import json.JsonObjectBuilder

/**
 * The URL is the resolved server URL followed by "product/stockLevels/v1".
 */
private suspend fun stockLevels(repository: CheckoutRepository, stockRequestBody: JsonObjectBuilder) = repository.magentoApi.postProductStock(repository.defaultHeaders(), MessageCollector.concatStrings(ServerUrlResolver.resolve(repository.configurationRepository, ServerUrlBuilder, "serverUrls"), "product/stockLevels/v1"), stockRequestBody);
