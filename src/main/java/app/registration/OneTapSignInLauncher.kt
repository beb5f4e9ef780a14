/*
 * Runs a OneTapSignInJob on the IO dispatcher. The caller suspends until the job finishes and
 * receives results only through the shared LiveData.
 */
package app.registration

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OneTapSignInLauncher(
    private val resultLiveData: MutableLiveData<ApiResource<Any?>>,
    private val viewModel: SignInViewModel,
    private val user: UserModel
){
    suspend operator fun invoke(){
       withContext(Dispatchers.IO){
           OneTapSignInJob(resultLiveData,viewModel,user).run()
       }
    }

}
