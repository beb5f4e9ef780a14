/*
 * Handles one form button for registration, chosen by the id it is built with. When id is 0, it
 * copies the typed name, email and phone into the fragment's view model and launches the terms
 * step. Any other id builds a UserModel from the form and passes it to the fragment's
 * submitRegistration.
 */
package app.registration

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.data.models.CustomAttributesUser
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment

/**
 * The branch depends only on id: 0 stores the form and moves on, while every other value submits a
 * registration.
 */
class RegistrationClickListener(private val fragment: RegistrationFragment, private val id: Int) :
    android.view.View.OnClickListener {
    override fun onClick(it: View?) {
        when (id) {
            0 -> {
                fragment.apply {
                    // All four fields are stored in the view model before the terms step is
                    // launched, so they are set by the time that step runs.
                    registrationViewModel.firstName = binding.inputFirstName.editText?.text.toString()

                    registrationViewModel.lastName = binding.inputLastName.editText?.text.toString()
                    registrationViewModel.email = binding.inputEmail.editText?.text.toString()
                    registrationViewModel.phone = binding.phoneForm.numberLayout.editText?.text.toString()
                    // launchWhenCreated holds the block until the fragment's lifecycle reaches at
                    // least CREATED. The action is cast to the suspend lambda type that
                    // launchWhenCreated accepts.
                    lifecycleScope.launchWhenCreated(
                        NavigateToTermsAction(this, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            else -> {
                fragment.apply {
                    binding.apply {
                        val inputPassword = viewPassword.getPassword()
                        val email = inputEmail.editText?.text.toString()
                        val firstName = inputFirstName.editText?.text.toString()
                        val lastName = inputLastName.editText?.text.toString()
                        // The country code and the number are joined with a leading plus and a
                        // space. For example, code 971 and number 501234567 give "+971 501234567".
                        val phone = "+" + phoneForm.countryCodeView.text + " " + phoneForm.numberLayout.editText?.text
                        val inputCompanyName = inputSalutation.editText?.text.toString()

                        // The checkbox state is sent twice: once as the
                        // "lvl_subscription_sms_opt_in" custom attribute ("1" or "0"), and once as
                        // the model's final boolean argument.
                        val newCustomer = UserModel(
                            null, inputPassword, email, firstName, lastName,
                            phone, inputCompanyName,
                            arrayListOf(
                                CustomAttributesUser(
                                    "lvl_subscription_sms_opt_in",
                                    (if (binding.checkBox.isChecked) "1" else "0")
                                )
                            ), binding.checkBox.isChecked
                        )
                        submitRegistration(newCustomer, binding)
                    }
                }
            }
        }


    }
}
