/*
 * Lets the user set a new password: two password fields and a submit button are labelled with
 * localized text from the shared MainViewModel, and updateSubmitEnabled enables the button when
 * both entries are valid and equal. A click passes the email from the fragment arguments and the
 * new password to changePassword, which checks the network first. The fragment-scoped
 * ChangePasswordViewModel reports the request's status in changePasswordResult, which drives the
 * progress bar, an error toast and the step after success. onCreateView must run before
 * updateSubmitEnabled, since both read the lateinit binding.
 */
package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.levelshoes.databinding.FragmentChangePasswordBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.registration.ChangePasswordCallback
import app.registration.ChangePasswordFragmentBase
import app.registration.SubmitPasswordChange
import app.analytics4.AppUtils
import app.analytics4.StringKeys

@AndroidEntryPoint
class ChangePasswordFragment : ChangePasswordFragmentBase() {

    /**
     * Set in onCreateView; reading it earlier, as from updateSubmitEnabled before the view exists,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChangePasswordBinding

    /**
     * Scoped to this fragment, so it outlives a view re-creation and keeps the last
     * change-password result.
     */
    val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Shared with the host activity; here it only supplies localized strings.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The field is assigned only after apply returns, so code in apply that runs now uses the
        // receiver's members, while the lambdas below may read binding because they run later.
        binding = FragmentChangePasswordBinding.inflate(inflater).apply {


            // Each label is looked up by a StringKeys key through MainViewModel, which needs a
            // context, rather than read from string resources.
            enterYourNewPassword.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.ENTER_YOUR_NEW_PASSWORD)
            newPasswordDescription.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.NEW_PASSWORD_DESCRIPTION)

            viewNewPassword.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.NEW_PASSWORD))
            viewConfirmPassword.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.CONFIRM_PASSWORD))
            buttonChangePassword.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.CHANGE_PASSWORD)


            // The two fields get callbacks built with different numbers, 0 and 1; the success
            // branch below builds one with 2 and invokes it directly.
            viewNewPassword.listener = ChangePasswordCallback(this@ChangePasswordFragment, 0)

            viewConfirmPassword.listener = ChangePasswordCallback(this@ChangePasswordFragment, 1)


            // Observe the change password result
            viewModel.changePasswordResult.observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    ResourceStatus.SUCCESS -> {
                        // The progress bar shown for LOADING is hidden again on both SUCCESS and
                        // ERROR; any other status leaves it as it is.
                        binding.progressBar.visibility = View.GONE
                        // The new password is in place: the sign-in and reset screens are left
                        // for the screen the sign-in was opened from.
                        ChangePasswordCallback(this@ChangePasswordFragment, 2)()

                    }
                    ResourceStatus.ERROR -> {

                        binding.progressBar.visibility = View.GONE
                        // Shows the message carried by the error resource as it is, without a
                        // localized lookup.
                        Toast.makeText(
                            requireContext(),
                            result.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    ResourceStatus.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {}
                }

            }


            buttonChangePassword.setOnClickListener {
                // The email comes from the "change_password_email" argument, or an empty string
                // when there are no arguments or no such key; only the new password is sent, the
                // two fields being compared in updateSubmitEnabled.
                changePassword(
                    arguments?.getString("change_password_email", "") ?: "",
                    binding.viewNewPassword.getPassword()
                )
            }


        }

        //Toolbar Configuration
        binding.toolbar.apply {
            showLeftIcon()
            setOnLeftIconClick {
                // Goes back one destination in the navigation graph without submitting anything.
                findNavController().navigateUp()
            }
            setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.CHANGE_PASSWORD))
        }
        return binding.root
    }

    fun changePassword(email: String, newPassword: String) {
        // Offline, nothing is sent and a dialog offers a retry instead.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // The request runs in the view model's scope and posts to changePasswordResult.
            SubmitPasswordChange(this, email, newPassword).run()

        } else {
            AppUtils.noInternetDialog(requireContext())
                    .setPositiveButton(
                            R.string.retry,
                            { dialog: DialogInterface?, _: Int ->
                                dialog?.dismiss()
                                // Retry calls this method again with the same email and password,
                                // so the network is checked anew and another dialog appears if
                                // still offline.
                                changePassword(email, newPassword)
                            }
                    ).show()


        }
    }

    companion object {
        // Enables the submit button only when both passwords are valid and identical
        fun updateSubmitEnabled(binding: ChangePasswordFragment) {
            binding.apply {

                // Inside apply, this is the fragment passed in, so this.binding is its view
                // binding. Example: both fields valid but "Shoes123" and "Shoes124" gives false
                // and disables the button; identical valid entries give true.
                this.binding.buttonChangePassword.isEnabled =
                        (this.binding.viewNewPassword.isPasswordValid() &&
                                this.binding.viewConfirmPassword.isPasswordValid()) &&
                                this.binding.viewNewPassword.getPassword() ==
                                this.binding.viewConfirmPassword.getPassword()

            }
        }
    }

}
