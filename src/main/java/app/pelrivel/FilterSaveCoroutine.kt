/*
 * Suspends while filterSaveWork runs on the IO dispatcher, passing the view model and the string
 * straight through.
 */
package app.pelrivel

import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterSaveCoroutine(
    viewModel: FiltersViewModel,
    viewModelScope: String
) {
    withContext(Dispatchers.IO) {
        filterSaveWork(viewModel, viewModelScope)
    }
}
