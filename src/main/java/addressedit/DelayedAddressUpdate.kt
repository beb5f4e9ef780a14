package addressedit

import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Filters the phone codes by [query] after the debounce; a new search cancels this one during the
 * wait.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun DelayedAddressUpdate(viewModel: AddEditAddressViewModel, query: String) {
    // Cancellation during this debounce delay means OptionFilterJob never runs.
    delay(viewModel.debounceMillis)
    withContext(Dispatchers.Default, OptionFilterJob(viewModel, query, null) as suspend CoroutineScope.() -> Any?)
}
