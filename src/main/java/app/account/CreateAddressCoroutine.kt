package app.account

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the cities of the address form on the IO dispatcher; the result goes to the view model's
 * errorMessage, which the form observes.
 */
suspend fun createAddressCoroutine(viewModel: AddNewAddressViewModel) {
    withContext(Dispatchers.IO) {
        (LoadAddressCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
