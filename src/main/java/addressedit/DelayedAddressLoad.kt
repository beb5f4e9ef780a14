package addressedit

import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Filters the regions by [query] after the debounce; a new search cancels this one during the wait.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun DelayedAddressLoad(viewModel: AddEditAddressViewModel, query: String) {
    // Cancelling this coroutine during the delay skips the filtering entirely.
    delay(viewModel.debounceMillis)
    withContext(Dispatchers.Default, ContactFilterJob(viewModel, query, null) as suspend CoroutineScope.() -> Any?)
}
