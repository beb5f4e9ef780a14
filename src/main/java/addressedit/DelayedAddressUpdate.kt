package addressedit

import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel
import kotlinx.coroutines.withContext

suspend fun DelayedAddressUpdate(viewModel: AddEditAddressViewModel, addressId: String) {
    // Cancellation during this debounce delay means OptionFilterJob never runs.
    kotlinx.coroutines.delay(viewModel.debounceMillis)
    withContext(kotlinx.coroutines.Dispatchers.IO) {
        OptionFilterJob(viewModel, addressId)
    }
}
