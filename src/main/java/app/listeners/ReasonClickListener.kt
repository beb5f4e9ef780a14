package app.listeners

import app.binding2.RecommendationsAdapter
import app.binding2.RecommendedProductUiState

/**
 * Product callback handed to a campaign row's nested product list; kind 4 opens the product
 * through the recommendations adapter's product callback, without decision or variation ids.
 */
class ReasonClickListener(private val owner: Any, private val kind: Int) : (RecommendedProductUiState, Int) -> Unit {
    override fun invoke(product: RecommendedProductUiState, position: Int) {
        when (kind) {
            else -> (owner as RecommendationsAdapter).onProductClick.invoke(product, position, null, null)
        }
    }
}
