/*
 * Holds one product-list row's binding, together with the adapter that created it and an
 * impression tracker.
 */
package app.search

import analytics.ProductListTracker
import app.ui.common.BaseViewHolder
import app.databinding.CardListBaseBinding

class ProductsViewHolder(
    val sectionsAdapter: SearchSectionsAdapter,
    val binding: CardListBaseBinding,
    val productImpressionTracker: ProductListTracker
) : BaseViewHolder(binding.root) {
    /**
     * Set by SearchSectionsAdapter on every bind; reading it before the first bind throws.
     */
    lateinit var clickableViewProductAdapter: ProductGridAdapter

}
