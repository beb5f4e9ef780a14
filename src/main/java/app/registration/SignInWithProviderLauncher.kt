/*
 * Runs a SignInWithProviderJob on the IO dispatcher, so its blocking network calls leave the
 * caller's thread. The caller suspends until the job ends and reads results from the LiveData.
 */
package app.registration

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInWithProviderLauncher(
    private val resultLiveData: MutableLiveData<ApiResource<Any?>>,
    private val viewModel: SignInViewModel,
    private val user: UserModel
) {
    suspend operator fun invoke(){
        withContext(Dispatchers.IO){
            SignInWithProviderJob(resultLiveData,
                viewModel,user).run()
        }
    }

}
