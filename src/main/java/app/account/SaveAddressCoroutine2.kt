/*
 * Starts address creation for the fragment's address view model in a new coroutine and posts a
 * bad-request error if the launch itself throws. launch returns before createAddressCoroutine
 * runs, so errors inside it are not caught here.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import kotlinx.coroutines.launch

suspend fun saveAddressCoroutine2(addNewAddressFragment: AddNewAddressFragment) {
    val viewModel = addNewAddressFragment.addressViewModel
    try {
        viewModel.viewModelScope.launch {
            createAddressCoroutine(viewModel)
        }
    } catch (e: Exception) {
        viewModel.errorMessage.postValue(
            ApiResource.badRequest()
        )
    }
}
