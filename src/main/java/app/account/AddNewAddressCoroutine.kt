package app.account

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs LoadAddressCoroutine on the IO dispatcher and suspends the caller until it finishes.
 */
suspend fun AddNewAddressCoroutine(view: AddNewAddressViewModel) {
    withContext(Dispatchers.IO) {
        app.account.LoadAddressCoroutine()
    }
}
