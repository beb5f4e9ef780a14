/*
 * Runs one designer name search for a single term and publishes its result. The matching designers
 * are indexed by letter in the view model and then set as its filteredDesigners value.
 */
package app.pelrivel

import com.garnelia.levelshoes.data.models.FacetsOptions
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersDesignersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DesignerSearchCoroutine(
    private val designersViewModel: PLPSearchFiltersDesignersViewModel,
    private val searchTerm: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The search itself runs on the IO dispatcher; its result is applied afterwards
        @Suppress("UNCHECKED_CAST")
        val search = FilterDesignersByName(designersViewModel, searchTerm, null) as suspend CoroutineScope.() -> List<FacetsOptions>
        val designers: List<FacetsOptions> = withContext(Dispatchers.IO, search)
        // The index is rebuilt before the list is published, so both describe the same designers
        // when the value changes.
        designersViewModel.buildIndex(designers)
        designersViewModel.filteredDesigners.value = designers
    }
}
