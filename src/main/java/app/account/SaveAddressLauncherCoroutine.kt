/*
 * Runs saveAddressCoroutine3 on Dispatchers.IO so the network call and the stored-user update stay
 * off the caller's thread; results reach data through postValue, which may be called from any
 * thread.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.CustomerRequest
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveAddressLauncherCoroutine(
    data: MutableLiveData<ApiResource<Any>>, addNewAddressViewModel: AddNewAddressViewModel, data_: CustomerRequest
) {
    withContext(Dispatchers.IO) {
        saveAddressCoroutine3(
            data,
            addNewAddressViewModel, data_
        )
    }
}
