/*
 * Reports a product page view through the view model's tracking repository, naming the product id
 * and passing the user id.
 */
package app.pdp.handlers

import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

class ProductEventLogger(
    private val model: ProductDetailsViewModel,
    private val productId: String,
    private val userId: String
) {
    suspend fun run() {
        model.dynamicYieldRepository.trackPageView("PRODUCT", "product details - $productId", userId)
    }
}
