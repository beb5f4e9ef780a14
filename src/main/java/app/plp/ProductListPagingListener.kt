package app.plp

import androidx.recyclerview.widget.GridLayoutManager
import com.garnelia.levelshoes.ui.plp.ProductListFragment

/**
 * The product list's paging listener with the paging state the screen reports. onScrolled asks
 * isLoading and isLastPage before it loads, and loadMoreItems advances the page it requests; the
 * screen keeps its counts next to them.
 */
abstract class ProductListPagingListener(fragment: ProductListFragment, layoutManager: GridLayoutManager) :
    ProductGridSpanSizeLookup(fragment, layoutManager) {

    abstract fun getTotalItemCount(): Int

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()
}
