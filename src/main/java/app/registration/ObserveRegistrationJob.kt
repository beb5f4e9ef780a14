package app.registration

import android.view.View
import androidx.lifecycle.Observer
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment
import com.levelshoes.databinding.RegistrationBinding

class ObserveRegistrationJob(
    private val fragment: RegistrationFragment,
    private val email: String,
    private val password: String,
    private val binding: RegistrationBinding
) {
    suspend fun run() {
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        // Loading shows the progress bar; once the landing data is in, the success sheet is shown
        // with the source name the screen was opened with.
        fragment.mainViewModel.loadLandingPage(email, password)
            .observe(fragment.viewLifecycleOwner, Observer { result ->
                when ((result as ApiResource<*>).status) {
                    ResourceStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                    ResourceStatus.SUCCESS, ResourceStatus.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        val sourceName = fragment.arguments?.getString("source_name")
                        val registerSuccessBottomSheet = RegisterSuccessBottomSheet("Registration", sourceName)
                        registerSuccessBottomSheet.show(fragment.childFragmentManager, registerSuccessBottomSheet.tag)
                    }
                    else -> {}
                }
            })
    }

}
