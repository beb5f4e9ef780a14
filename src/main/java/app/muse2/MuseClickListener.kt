/*
 * One click listener serves two buttons, chosen by kind: 0 opens the benefit details screen with
 * the terms key, and any other value starts enrollment. Enrollment joins the dialling-code
 * dropdown text and the typed number with a space, saves the result on the view model, and submits
 * it on the IO dispatcher. A MuseEventHandler of kind 2 shows the outcome by observing a new
 * LiveData.
 */
package app.muse2

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseFragment
import com.levelshoes.R
import app.bag.createStringBundle
import app.muse.FunctionObserver
import app.network2.ApiResource
import app.payment.navigateIfPresentWithArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MuseClickListener(private val fragment: MyMuseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.findNavController().navigateIfPresentWithArgs(R.id.action_navMyMuseFragment_to_navMuseBenefitDetailsFragment, createStringBundle("muse_benefit", "mobileapp_muse_terms"))
            }
            else -> {
                val mobileNumber = "${fragment.binding.mobileInput.dropdown.text} ${fragment.binding.mobileInput.secondInputLayout.editText?.text}"
                fragment.viewModel.savedMobileNumber = mobileNumber

                val viewModel = fragment.viewModel
                val enrollResult = MutableLiveData<ApiResource<*>>()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.submitEnrollment(enrollResult, mobileNumber)
                }
                // It is observed with the view lifecycle owner, so updates stop once the
                // fragment's view is destroyed.
                enrollResult.observe(fragment.viewLifecycleOwner, FunctionObserver(MuseEventHandler(fragment, 2), 1))
            }
        }
    }
}
