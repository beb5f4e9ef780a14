/*
 * Screen where the user enters a reset code sent by email into four input fields, and can ask for
 * a new one. Texts come from MainViewModel's localized strings; the fragment-scoped
 * ResetPasswordCodeValidationViewModel runs the expiry countdown and holds the results of sending
 * and validating codes, which the view observes through ResetPasswordCodeObserver. Submit and the
 * footer text both go to ResetCodeClickListener, while validateResetCode and resendCode check the
 * network first and offer a retry dialog when offline. The countdown timer lives in the view
 * model, so it keeps running across a rotation and is cancelled in onDetach unless the activity is
 * changing configuration.
 */
package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.UserModel
import app.databinding.VerifyCodeBindingImpl
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import app.registration.FieldFocusWatcher
import app.registration.ResetPasswordCodeObserver
import app.registration.SendResetCodeCoroutine
import app.registration.StartResendCountdown
import app.registration.resetPasswordCodeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.registration.HiltResetCodeFragmentBase
import app.registration.ResetCodeClickListener
import app.analytics4.AppUtils
import app.analytics4.StringKeys

@AndroidEntryPoint
class ResetPasswordCodeValidationFragment : HiltResetCodeFragmentBase() {

    /**
     * Scoped to this fragment, so its timer and last results survive a rotation.
     */
    val viewModel: ResetPasswordCodeValidationViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    private var attempts:Int=0

    /**
     * Seconds left before the code last sent expires; ResetPasswordCodeObserver keeps it current.
     */
    var remainingSeconds: Int = 60

    /**
     * Codes that can still be entered: the one sent last while its countdown runs, none once it
     * has run out and a new one has to be requested.
     */
    val codeRequestCount: Int
        get() = if (remainingSeconds > 0) 1 else 0

    companion object {
        const val defaultViewId = 0
    }


    /**
     * binding is not used on the online path; it is only handed to the retry so the repeated call
     * gets the same arguments.
     */
    fun validateResetCode(userModel: UserModel, binding: VerifyCodeBindingImpl) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            resetPasswordCodeCoroutine(userModel)
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(
                    R.string.retry,
                    { dialog: DialogInterface?, _: Int ->
                        dialog?.dismiss()
                        // Retrying re-enters this method, so the network is checked again and
                        // another dialog appears if still offline.
                        validateResetCode(userModel, binding)
                    }
                ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment attaches the returned root itself. The cast
        // requires the layout's generated binding to be VerifyCodeBindingImpl; any other type
        // throws ClassCastException here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_reset_password_code_validation,
            container,
            false
        ) as VerifyCodeBindingImpl


        binding.messageText.text = mainViewModel.getLocalizedString(requireContext(),StringKeys.RESET_CODE_MESSAGE)
        binding.subtitleText.text = mainViewModel.getLocalizedString(requireContext(),StringKeys.RESET_CODE_SUBTITLE)

        // This title is replaced inside the try below by the remaining-time text before the view
        // is returned.
        binding.titleText.text = mainViewModel.getLocalizedString(requireContext(),StringKeys.RESET_CODE_TITLE)
        binding.submitButton.text = mainViewModel.getLocalizedString(requireContext(),StringKeys.RESET_CODE_SUBMIT)

        val receivedEmail = arguments?.getString("change_password_email", "")




        try {
            // Shown until the first countdown value arrives, then replaced on each tick. After a
            // rotation the last value is replayed, since the view model outlives the view.
            binding.titleText.text = getString(R.string.remaining)
            viewModel.countdown.observe(viewLifecycleOwner, Observer(ResetPasswordCodeObserver(this, binding)))
        }catch (e:Exception){
            // A failure while observing is only printed; the view is still built and returned,
            // without countdown updates.
            e.printStackTrace()
        }
        // Same observer type as the countdown one with its arguments in the opposite order, which
        // selects a different constructor, here for the send-code results.
        viewModel.sendCodeResult.observe(viewLifecycleOwner, Observer(ResetPasswordCodeObserver(binding, this)))

        // The footer below gets the same listener type with swapped arguments, so the two clicks
        // go through different constructors.
        binding.submitButton.setOnClickListener(ResetCodeClickListener(this,binding))
        //Toolbar Configuration
        binding.toolbar.apply {
            setOnLeftIconClick {
                // Goes back one destination without validating or resending anything.
                findNavController().navigateUp()
            }
            setTitle(mainViewModel.getLocalizedString(requireContext(),StringKeys.RESET_CODE_TOOLBAR_TITLE))
        }

        // Each field gets a watcher with its own index; the indices do not follow field order:
        // second gets 3, third 1, fourth 2.
        binding.firstInput.editText?.addTextChangedListener(FieldFocusWatcher(binding,0))
        binding.secondInput.editText?.addTextChangedListener(FieldFocusWatcher(binding,3))
        binding.fourthInput.editText?.addTextChangedListener(FieldFocusWatcher(binding,2))
        binding.thirdInput.editText?.addTextChangedListener(FieldFocusWatcher(binding,1))
        viewModel.validationResult.observe(viewLifecycleOwner) {

        }
        binding.footerText.setOnClickListener (ResetCodeClickListener(binding,this))


        return binding.root
    }

    /**
     * Sends a new code to the email in userModel; the code fields were cleared by the caller.
     * Offline, the retry action calls this again with the same model.
     */
    fun resendCode(userModel: UserModel, binding: VerifyCodeBindingImpl) {
        // Offline, no code is requested and a retry dialog is shown instead.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // Runs on the IO dispatcher inside the fragment's lifecycle scope, so the send is
            // cancelled if the fragment is destroyed before it finishes; the view model, not the
            // fragment, is handed to the coroutine.
            lifecycleScope.launch(Dispatchers.IO, block = SendResetCodeCoroutine(viewModel, userModel, null) as suspend CoroutineScope.() -> Unit)
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { dialog: DialogInterface?, _: Int ->
                    dialog?.dismiss()
                    // Retry repeats the whole call with the same model, checking the network
                    // again.
                    resendCode(userModel, binding)
                }.show()
        }
    }

    /**
     * Restarts the countdown for a code that has just been sent.
     */
    fun startCountdown() {
        // lifecycleScope runs on the main thread by default and cancels this coroutine when the
        // fragment is destroyed.
        lifecycleScope.launch(block = StartResendCountdown(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDetach() {
        super.onDetach()
        // During a rotation the activity reports isChangingConfigurations, so the view model's
        // timer keeps running for the recreated view; otherwise, including when activity is
        // already null (null != true holds), the timer is cancelled.
        if (activity?.isChangingConfigurations != true) {
            viewModel.timer.cancel()
        }
    }
}
