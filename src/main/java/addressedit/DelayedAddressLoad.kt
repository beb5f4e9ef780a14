package addressedit

import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel
import kotlinx.coroutines.withContext

suspend fun DelayedAddressLoad(viewModel: AddEditAddressViewModel, addressId: String) {
    // Cancelling this coroutine during the delay skips the IO job entirely.
    kotlinx.coroutines.delay(viewModel.debounceMillis)
    withContext(kotlinx.coroutines.Dispatchers.IO) {
        ContactFilterJob(viewModel, addressId)
    }
}
