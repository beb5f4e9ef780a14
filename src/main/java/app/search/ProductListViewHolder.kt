package app.search

import analytics.ProductListTracker
import app.databinding.CardListBaseBinding
import app.ui.common.BaseViewHolder

class ProductListViewHolder(
    val adapter: ClickableViewSearchResultsAdapter,
    val binding: CardListBaseBinding,
    val productImpressionTrackingManager: ProductListTracker
) : BaseViewHolder(binding.root) {

    /**
     * Null until assigned, because no adapter is set at construction.
     */
    var pendingUpdate: SearchProductAdapter? = null

    companion object {
        /**
         * Other holder types in the same adapter need distinct values.
         */
        const val VIEW_TYPE = 0
    }
}
