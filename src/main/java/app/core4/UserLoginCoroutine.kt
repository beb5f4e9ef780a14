package app.core4

import android.app.Application
import app.auth.GoogleSignInUtils
import app.auth.SignInOptionsBuilder
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.garnelia.levelshoes.ui.MainViewModel

class UserLoginCoroutine(private val MainViewModel: MainViewModel) {
    suspend fun run() {
        // Any exception from the request or the sign-out is caught and discarded, so run never
        // reports a failure.
        runCatching {
            // execute() blocks. UserSessionIoTask calls this on the IO dispatcher.
            val apiResponse = MainViewModel.registerRepository.getLoginUser().execute()
            if (apiResponse.raw.isSuccessful) {
                val logInUserResponse = apiResponse.body
                if (logInUserResponse != null) {
                    val customer = logInUserResponse.customer
                    customer?.id
                    MainViewModel.registerRepository.saveLoginUser(logInUserResponse)
                }
            } else {
                // On an unsuccessful response, a Google account that is still signed in is signed
                // out. The client is built with email plus one extra scope.
                val builder = SignInOptionsBuilder(GoogleSignInOptions.l)
                builder.requestEmail()
                builder.scopes.add(GoogleSignInOptions.m)
                val build = builder.build()
                if (GoogleSignInUtils.getLastSignedInAccount(MainViewModel.getApplication<Application>()) != null) {
                    val applicationContext = MainViewModel.applicationContext
                    val client =
                        applicationContext?.let { GoogleSignInUtils.getClient(it, build) }
                    client?.signOut()
                }
            }
        }
    }
}
