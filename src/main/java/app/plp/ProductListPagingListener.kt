package app.plp

import androidx.recyclerview.widget.GridLayoutManager
import com.garnelia.levelshoes.ui.plp.ProductListFragment

/**
 * The product list's paging listener with the paging state the screen reports. Loading the next
 * page is done by onScrolled from the fragment's own state; these hooks let the screen keep its
 * counts next to it.
 */
abstract class ProductListPagingListener(fragment: ProductListFragment, layoutManager: GridLayoutManager) :
    ProductGridSpanSizeLookup(fragment, layoutManager) {

    abstract fun getTotalItemCount(): Int

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()
}
