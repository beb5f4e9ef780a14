/*
 * Suspends the caller while a ChangePasswordRequestCoroutine runs on the IO dispatcher, reporting
 * through the given live data.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the change-password request on the IO dispatcher. */
suspend fun ChangePasswordAfterLoginAction(
    result_live_data: MutableLiveData<ApiResource<*>>,
    father_view_model: ChangePasswordAfterLoginViewModel,
    new_pass_word: String,
    conform_new_password: String,
) {
    withContext(Dispatchers.IO) {
        // The request object is invoked with the withContext scope, so its work runs inside that
        // IO context.
        ChangePasswordRequestCoroutine(result_live_data, father_view_model, new_pass_word, conform_new_password)(this)
    }
}
