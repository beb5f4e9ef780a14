/*
 * Builds the logged-in change-password screen: onCreateView fills every label from MainViewModel's
 * localized strings, gives each of the three password fields a ChangePasswordActionRunnable with
 * its own index (0, 1, 2), and wires the button to changePassword. updateSubmitButton reads the
 * fragment's binding, so it may run only after onCreateView has assigned it. changePassword checks
 * the network first and, when it is available, runs ChangePasswordSubmitCoroutine with the current
 * and new passwords; offline, it shows a dialog whose retry calls changePassword again.
 */
package com.garnelia.levelshoes.ui.home.myaccount

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.account.ChangePasswordActionRunnable
import app.account.ChangePasswordAfterLoginHiltFragment
import app.account.ChangePasswordSubmitCoroutine

import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import com.levelshoes.databinding.FragmentChangePasswordAfterLoginBinding

import app.analytics4.AppUtils
import app.analytics4.StringKeys

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordAfterLoginFragment : ChangePasswordAfterLoginHiltFragment() {

    /**
     * Assigned in onCreateView; reading it earlier, for example from updateSubmitButton, throws
     * because it is lateinit.
     */
    lateinit var binding: FragmentChangePasswordAfterLoginBinding
    /**
     * Scoped to the activity, so this instance is shared with the activity and its other
     * fragments; here it only supplies localized strings.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment, so it is cleared with the fragment.
     */
    val changePasswordViewModel by viewModels<ChangePasswordAfterLoginViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordAfterLoginBinding.inflate(inflater)

        binding.enterYourNewPassword.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.ENTER_YOUR_NEW_PASSWORD)
        binding.newPasswordDescription.text = mainViewModel.getLocalizedString(
            requireContext(), StringKeys.CONTINUE_ACCOUNT_ENTER_NEW_PASSWORD
        )
        binding.viewCurrentPassword.setTitle(
            mainViewModel.getLocalizedString(
                requireContext(),
                StringKeys.CURRENT_PASSWORD
            )
        )
        binding.viewNewPassword.setTitle(
            mainViewModel.getLocalizedString(
                requireContext(),
                StringKeys.PASSWORD
            )
        )
        binding.viewConfirmPassword.setTitle(
            mainViewModel.getLocalizedString(
                requireContext(),
                StringKeys.CONFORM_PASSWORD
            )
        )
        binding.buttonChangePassword.text = mainViewModel.getLocalizedString(
            requireContext(),
            StringKeys.CHANGE_PASSWORD
        )
        binding.viewCurrentPassword.enabled = false
        binding.viewCurrentPassword.listener = ChangePasswordActionRunnable(this, 0)
        binding.viewNewPassword.listener = ChangePasswordActionRunnable(this, 1)
        binding.viewConfirmPassword.listener = ChangePasswordActionRunnable(this, 2)
        // The passwords are read when the button is tapped, not when the listener is set; the
        // confirmation is never sent and is only compared in updateSubmitButton.
        binding.buttonChangePassword.setOnClickListener {
            changePassword(
                binding.viewCurrentPassword.getPassword(),
                binding.viewNewPassword.getPassword()
            )
        }
        binding.toolbar.showLeftIcon()
        binding.toolbar.setOnLeftIconClick { findNavController().navigateUp() }
        binding.toolbar.setTitle(
            mainViewModel.getLocalizedString(
                requireContext(),
                StringKeys.CHANGE_PASSWORD
            )
        )
        return binding.root
    }

    companion object {
        /**
         * For example, new "abc12345" with confirmation "abc12346" keeps the button disabled even
         * when each field is valid on its own; equal texts with all three fields valid enable it.
         */
        fun updateSubmitButton(fragment: ChangePasswordAfterLoginFragment) {
            val binding = fragment.binding
            // Enable submit only when every field is valid and the confirmation matches the new
            // password
            binding.buttonChangePassword.isEnabled =
                binding.viewCurrentPassword.isPasswordValid() &&
                    binding.viewNewPassword.isPasswordValid() &&
                    binding.viewConfirmPassword.isPasswordValid() &&
                    binding.viewConfirmPassword.getPassword() == binding.viewNewPassword.getPassword()
        }
    }

    fun changePassword(currentPassword: String, newPassword: String) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // Tied to the fragment's lifecycle, so the submission is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                ChangePasswordSubmitCoroutine(this@ChangePasswordAfterLoginFragment, currentPassword, newPassword)(this)
            }
        } else {
            // Retry calls changePassword again, so the network is checked once more and a fresh
            // dialog appears if the device is still offline.
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { _: DialogInterface, _: Int ->
                    changePassword(currentPassword, newPassword)
                }
                .show()
        }
    }
}
