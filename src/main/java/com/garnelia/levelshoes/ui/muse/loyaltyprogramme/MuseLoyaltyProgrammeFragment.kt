/*
 * Verifies the Muse one-time code sent to a mobile number taken from the arguments. Each code from
 * the OTP field goes to museRepository.verifyOTPAPI with mutableResendState as the target. The
 * observer of that LiveData hides the loader and shows the result in a single non-cancelable
 * dialog. Resend requests a new code, limited per fragment instance, and restarts the view model's
 * countdown on success. The dialog is dismissed in onDestroy, and the timer is cancelled on detach
 * unless the activity is changing configuration.
 */
package com.garnelia.levelshoes.ui.muse.loyaltyprogramme

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.muse.custom.OtpListener
import com.garnelia.levelshoes.data.models.muse.MuseLoginResponse
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import utils.alertDialogBuilder
import app.databinding.FragmentMuseLoyaltyProgrammeBinding

@AndroidEntryPoint
class MuseLoyaltyProgrammeFragment : muse.loyaltyprogramme.HiltLoyaltyFragmentBase() {

    val viewModel: MuseLoyaltyProgrammeViewModel by viewModels()
    lateinit var binding: FragmentMuseLoyaltyProgrammeBinding
    /**
     * Counts resend taps on this fragment instance only; it is not saved, so a new instance starts
     * again at zero.
     */
    var retryCount = 0
    private var mobileNumber: String? = null
    /**
     * Kept so that only one dialog shows at a time and onDestroy can dismiss it.
     */
    var alertDialog: AlertDialog? = null


    /**
     * extraView is shown and made clickable while loading, and hidden and made unclickable
     * afterwards.
     */
    private fun setLoaderVisible(visible: Boolean) {
        binding.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            binding.extraView.visibility = View.VISIBLE
            binding.extraView.isClickable = true
        } else {
            binding.extraView.visibility = View.GONE
            binding.extraView.isClickable = false
        }
    }

    /** The mobile number the code was sent to, as passed in the arguments. */
    val telephone: String get() = mobileNumber.orEmpty()

    /**
     * Shows an OTP error in the screen's dialog with the loaders hidden. [clearOtp] also empties
     * the code field, so a new code has to be typed.
     */
    fun showOtpError(message: String, clearOtp: Boolean) {
        setLoaderVisible(false)
        if (clearOtp) binding.actionIcon.text?.clear()
        showAlertDialog(message, false)
    }

    /**
     * Nothing is shown without a context, while the fragment is not added or has no view, or while
     * a dialog is already up, so a second message during an open dialog is dropped. OK navigates
     * up only when isNewOnBoarding is true.
     */
    fun showAlertDialog(message: String, isNewOnBoarding: Boolean) {
        val context = context ?: return
        if (isAdded && view != null) {
            if (alertDialog?.isShowing == true) return
            alertDialog = alertDialogBuilder(context, message, getString(R.string.app_name))
                .setPositiveButton(R.string.ok) { _, _ ->
                    if (isNewOnBoarding) {
                        findNavController().navigateUp()
                    }
                }
                .setCancelable(false).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMuseLoyaltyProgrammeBinding.inflate(inflater)
        binding.apply {
            viewModel.mutableResendState.observe(viewLifecycleOwner) { message ->
                setLoaderVisible(false)
                // A verified code's OK leaves the screen for the account, which now shows the membership.
                if (message is MuseLoginResponse) return@observe showAlertDialog(message.message, true)
                // Any other value, such as an error message string, is shown through toString.
                showAlertDialog(message.toString(), false)
            }
            actionIcon.setOtpListener(object : OtpListener {
                override fun onOTPChanged(otp: String) {
                    setLoaderVisible(true)
                    // The loader stays up until mutableResendState posts a value and the observer
                    // above hides it.
                    viewModel.museRepository.verifyOTPAPI(mobileNumber, otp, viewModel.mutableResendState)
                }
            })
            // Shows the whole seconds left that the view model's timer posts.
            viewModel.countdown.observe(viewLifecycleOwner) { remaining ->
                textResendCodeExpires.text = remaining.toString()
            }
            toolbar.showLeftIcon()
            toolbar.setOnLeftIconClick {
                findNavController().navigateUp()
            }
            primaryText.setOnClickListener {
                setLoaderVisible(true)
                // Worked case: taps one to three each request a code; the fourth tap and later
                // only show the expired message.
                retryCount++
                if (retryCount > 3) {
                    setLoaderVisible(false)
                    showAlertDialog("RETRY ATTEMPT EXPIRED,\nPLEASE PROCESS TO \nREGISTER YOURSELF FRESH!", false)
                } else {
                    // The Muse config key is null when the configuration model or its Muse section
                    // is missing.
                    viewModel.museRepository.requestOTPAPI(
                        mobileNumber,
                        viewModel.configurationRepository.getConfigModel()?.museConfig?.key
                    ) { success, error, _ ->
                        setLoaderVisible(false)
                        // A non-empty error description wins over the success flag; it is logged
                        // and shown. The countdown restarts only on a clean success.
                        if (error.description.isNotEmpty()) showAlertDialog(error.description, false)
                        when {
                            error.description.isNotEmpty() -> Log.e("GenericError", error.toString())
                            !success -> showAlertDialog(getString(R.string.error_something_went_wrong), false)
                            else -> viewModel.timer.start()
                        }
                    }
                }
            }
            tertiaryText.setOnClickListener {
                findNavController().navigateUp()
            }
            // With no arguments the null result becomes the text "null", and a missing key gives
            // the empty default.
            mobileNumber = arguments?.getString("arg_mobile_number", "").toString()
            secondaryText.text = mobileNumber
            actionIcon.requestFocus()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.dismiss()
        alertDialog = null
    }

    /**
     * Cancelling only outside a configuration change keeps the countdown running for the recreated
     * screen.
     */
    override fun onDetach() {
        super.onDetach()
        // A turning screen keeps the timer running for the screen made anew.
        if (activity?.isChangingConfigurations == true) return
        viewModel.timer.cancel()
    }
}
