package app.plp

import com.garnelia.levelshoes.ui.plp.ProductListFragment

class LoadPageCoroutine(
    private val flag: Boolean,
    private val fragment: ProductListFragment,
    private val query: String
) {
    suspend fun run() {
        // flag true requests a page of the search results, otherwise a page of the category's
        // products; the query already carries the page to request.
        fragment.loadPage(flag, query)
    }
}

/**
 * Loads the next product list page for the paging listener and suspends until it is appended.
 */
suspend fun loadPageCoroutine(isSearchResults: Boolean, fragment: ProductListFragment, query: String) {
    LoadPageCoroutine(isSearchResults, fragment, query).run()
}
