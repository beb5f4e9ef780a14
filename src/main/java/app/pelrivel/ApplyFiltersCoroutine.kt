/*
 * Launches filter loading in the fragment's view model scope. A reset runs filterLoadWork on the
 * IO dispatcher; otherwise priceFilterWork runs with the selected position.
 */
package app.pelrivel

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun applyFiltersCoroutine(reset: Boolean, fragment: PLPSearchFiltersFragment, query: String) {
    if (reset) {
        val filtersViewModel = fragment.filtersViewModel
        filtersViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                filterLoadWork(filtersViewModel, query)
            }
        }
        return
    }
    val filtersViewModel = fragment.filtersViewModel
    // The position is read before the launch, so the coroutine gets the value held at call time.
    val selectedPosition = fragment.filtersViewModel.selectedPosition
    filtersViewModel.viewModelScope.launch {
        priceFilterWork(filtersViewModel, selectedPosition, query)
    }
}
