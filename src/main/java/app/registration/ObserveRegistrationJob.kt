package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment
import c5.RegistrationBinding
import app.dispatch.DispatchLambda
import androidx.lifecycle.Observer

class ObserveRegistrationJob(
    private val fragment: RegistrationFragment,
    private val email: String,
    private val password: String,
    private val binding: RegistrationBinding
) {
    suspend fun run() {
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed;
        // each result goes to DispatchLambda with the binding and fragment.
        fragment.mainViewModel.loadLandingPage(email,password)
            .observe(fragment.viewLifecycleOwner
                , Observer(DispatchLambda(11, binding, fragment))
            )
    }

}
