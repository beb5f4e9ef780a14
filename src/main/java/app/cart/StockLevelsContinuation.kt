/*
 * Posts a stock-level request body to the product stock endpoint through the checkout API.
 */
package app.cart

import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonObject

/**
 * The endpoint is the resolved server URL joined with "product/stockLevels/v1".
 */
private suspend fun stockLevels(repository: CheckoutRepository, stockRequestBody: JsonObject) = repository.checkOutApi.postProductStock(CheckoutRepository.defaultHeaders(), BagViewUtils.concatStrings(ServerUrlResolver.resolve(repository.configurationRepository, ServerUrlBuilder, "serverUrls"), "product/stockLevels/v1"), stockRequestBody);
