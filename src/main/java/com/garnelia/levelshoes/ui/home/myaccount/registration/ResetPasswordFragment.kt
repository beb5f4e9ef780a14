/*
 * Runs the forgotten-password screen. onCreateView fills the localized texts from the activity's
 * MainViewModel, wires the toolbar and two click listeners, and observes
 * ResetPasswordViewModel.result. That result drives the progress bar, a single navigation on
 * success and an error dialog. requestPasswordReset starts a request when the network is
 * available, resetting the view model's flags first, and offers a retry dialog otherwise. The
 * flags are kept in the view model so they outlive a recreated view.
 */
package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.databinding.ResetPasswordBinding
import app.network2.ResourceStatus
import app.registration.HiltResetPasswordFragmentBase
import app.registration.ResetPasswordClickListener
import app.registration.ResetPasswordLaunch
import app.registration.resetPasswordEmail
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Forgotten password: the customer enters the account's email, a verification code is sent to it
 * and the code screen opens with the email.
 */
@AndroidEntryPoint
class ResetPasswordFragment : HiltResetPasswordFragmentBase() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: ResetPasswordBinding

    val resetPasswordViewModel: ResetPasswordViewModel by viewModels()

    /**
     * Another name for resetPasswordViewModel; both return the same instance.
     */
    val viewModel: ResetPasswordViewModel
        get() = resetPasswordViewModel
    /**
     * Activity-scoped, so it is shared with the activity and gives the localized strings and the
     * auth token.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container here; the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)

        binding.labelView.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.FORGOT_PASSWORD_LABEL)
        binding.descriptionView.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.RESET_CODE_MESSAGE)
        AppUtils.setHintWithRequiredMark(
            binding.emailLayout, mainViewModel.getLocalizedString(requireContext(), StringKeys.EMAIL)
        )
        binding.resetButton.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.RESET_PASSWORD)
        AppUtils.setUnderlinedText(
            binding.signUpView, mainViewModel.getLocalizedString(requireContext(), StringKeys.CREATE_AN_ACCOUNT)
        )

        binding.toolbar.apply {
            showLeftIcon()
            setOnLeftIconClick {
                findNavController().navigateUp()
            }
            // Goes through CustomToolbar.setTitle, so it appears in the toolbar's centred text.
            title = mainViewModel.getLocalizedString(requireContext(), StringKeys.FORGOT_PASSWORD)
        }

        binding.resetButton.setOnClickListener(ResetPasswordClickListener(this, 0))
        binding.signUpView.setOnClickListener(ResetPasswordClickListener(this, 1))

        // Observed with the view's lifecycle, so a recreated view gets the latest result replayed
        // once.
        resetPasswordViewModel.result.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Loading only shows the progress bar and leaves the flags alone.
                ResourceStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                ResourceStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // Cleared on both success and error, so another request can be sent.
                    resetPasswordViewModel.isSubmitting = false
                    // A success replayed to a recreated view does not open the code screen again.
                    if (!resetPasswordViewModel.resetHandled) {
                        resetPasswordViewModel.resetHandled = true
                        // launchWhenStarted holds the step until the fragment is started. If the
                        // success arrives while the app is in the background, it runs on return.
                        lifecycleScope.launchWhenStarted { resetPasswordEmail(this@ResetPasswordFragment) }
                    }
                }
                ResourceStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    resetPasswordViewModel.isSubmitting = false
                    // Shows the server's message, or the "email does not exist" text when the
                    // message is null.
                    AppUtils.showMessageDialog(
                        requireContext(),
                        result.message ?: getString(R.string.reset_password_email_does_not_exist),
                        mainViewModel.authToken
                    )
                }
                else -> {}
            }
        }
        return binding.root
    }

    /**
     * Sends the verification code for the email in user. Offline, the retry action calls this
     * again with the same user.
     */
    fun requestPasswordReset(user: UserModel) {
        // Offline, nothing is sent and no flag changes.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            resetPasswordViewModel.isSubmitting = true
            // Cleared so that the success of this new request opens the code screen again.
            resetPasswordViewModel.resetHandled = false
            ResetPasswordLaunch(this, user).run()
        } else {
            // Retry dismisses the dialog and calls this method again, which checks the network
            // once more and can show another dialog.
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { dialog: DialogInterface?, _: Int ->
                    dialog?.dismiss()
                    requestPasswordReset(user)
                }.show()
        }
    }
}
