/*
 * Requests the next product list page when the grid has been scrolled to its end. On each scroll
 * it reads the visible, total and first-visible positions. It proceeds only if the screen is not
 * scrolling or refreshing and paging is neither loading nor on the last page. It then marks
 * scrolling, advances paging and launches the page request in the fragment's lifecycle scope. A
 * subclass must also be a ProductGridSpanSizeLookup and a ProductListPagingListener, otherwise the
 * casts throw ClassCastException.
 */
package app.analytics4

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import app.plp.ProductGridSpanSizeLookup
import app.plp.ProductListPagingListener
import app.plp.loadPageCoroutine

abstract class EndlessScrollListener(private val layoutManager: GridLayoutManager?) : RecyclerView.OnScrollListener() {

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With no layout manager, all three counts are 0. The end test then passes, so only the
        // product count check stops a load.
        val visibleItemCount = layoutManager?.childCount ?: 0
        val totalItemCount = layoutManager?.itemCount ?: 0
        val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // The product list screen is supplied by the subclass
        val fragment = (this as ProductGridSpanSizeLookup).fragment
        val paging = this as ProductListPagingListener
        if (!fragment.isScrolling && !fragment.isRefreshing && !paging.isLoading() && !paging.isLastPage()) {
            // Example: 6 visible items from position 14 of 20 gives 20 >= 20, so the end is
            // reached. findFirstVisibleItemPosition returns -1 when nothing is shown, and the
            // second test rejects that case.
            if (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                val productCount = fragment.productCount
                if (productCount > 0) {
                    // This is set before loading, so further scroll callbacks skip loading while
                    // it stays set.
                    fragment.isScrolling = true
                    // Marks the list loading and advances pageNumber to the next page.
                    paging.loadMoreItems()
                    if (fragment.pageNumber > 0) {
                        val defaultGender = fragment.productListViewModel.defaultGender
                        // A blank or literal "null" default gender falls back to the gender type
                        val processedDefaultGender = if (defaultGender.isBlank() || defaultGender.equals("null", true)) null else defaultGender
                        val gender = processedDefaultGender ?: fragment.productListViewModel.genderType
                        val isSearchResultsPLP = fragment.productListViewModel.navigationType.equals("searchResultsPLP", true)
                        // The advanced pageNumber is passed as the page to request.
                        val queryString = AppUtils.toQueryParams(fragment.filtersViewModel.selectedOptions, fragment.productListViewModel.searchTerm, fragment.pageNumber, fragment.productListViewModel.genderType, gender, isSearchResultsPLP)
                        fragment.lifecycleScope.launch {
                            loadPageCoroutine(isSearchResultsPLP, fragment, queryString)
                        }
                    }
                }
            }
        }
    }
}
