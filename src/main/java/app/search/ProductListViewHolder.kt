package app.search

import analytics.ProductListTracker
import app.databinding.ListWithTextsBinding
import app.ui.common.BaseViewHolder

class ProductListViewHolder(
    val adapter: SearchSectionsAdapter2,
    val binding: ListWithTextsBinding,
    val impressionTrackingManager: ProductListTracker
) : BaseViewHolder(binding.root) {

    /**
     * Assigned when the row is bound; reading it before the first bind throws.
     */
    lateinit var clickableViewProductAdapter: SearchProductAdapter

    companion object {
        /**
         * Other holder types in the same adapter need distinct values.
         */
        const val VIEW_TYPE = 0
    }
}
