/*
 * Runs LoadMyAccountCoroutine on Dispatchers.IO so the account load stays off the caller's thread;
 * results reach data, and the caller resumes only when the block ends.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAccountCoroutine(
    data: MutableLiveData<ApiResource<Any>>,
    myAccountViewModel: MyAccountViewModel,
    sloganKey: String

) {
    withContext(Dispatchers.IO) {
        (LoadMyAccountCoroutine(data, myAccountViewModel, sloganKey, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
