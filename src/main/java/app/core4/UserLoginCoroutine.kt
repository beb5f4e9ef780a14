/*
 * Refreshes the stored customer from the app-config request. When the request returns an
 * unsuccessful response, it signs out of Google Sign-In if an account was last signed in. The
 * whole body runs inside runCatching, so any exception, including a network failure from execute,
 * is swallowed and run returns normally.
 */
package app.core4

import android.app.Application
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.ui.MainViewModel

class UserLoginCoroutine(private val MainViewModel: MainViewModel) {
    suspend fun run() {
        runCatching {
            // execute() blocks. UserSessionIoTask calls this on the IO dispatcher.
            // The session the request is asked for: an answer that lands after a sign-out is not
            // stored, or it would sign the customer in again.
            val token = MainViewModel.registerRepository.appCache.getAuthToken()
            val apiResponse = MainViewModel.registerRepository.getAppConfig().execute()
            if (apiResponse.isSuccessful) {
                val logInUserResponse = apiResponse.body() as LogInUserResponse?
                if (logInUserResponse != null && token == MainViewModel.registerRepository.appCache.getAuthToken()) {
                    val customer = logInUserResponse.customer
                    customer?.id
                    MainViewModel.registerRepository.saveUserInformation(logInUserResponse)
                }
            } else {
                val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                builder.requestEmail()
                builder.requestProfile()
                val build = builder.build()
                // Sign-out happens only when a Google account is remembered. The options built
                // above serve only to get the client for that account.
                if (GoogleSignIn.getLastSignedInAccount(MainViewModel.getApplication<Application>()) != null) {
                    val applicationContext = MainViewModel.getApplication<Application>().applicationContext
                    val client =
                        applicationContext?.let { GoogleSignIn.getClient(it, build) }
                    // signOut returns a Task that is not awaited, so run can finish before
                    // sign-out completes.
                    client?.signOut()
                }
            }
        }
    }
}
