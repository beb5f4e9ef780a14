/*
 * Turns loyalty-programme resource states and countdown ticks into UI updates on
 * MuseLoyaltyProgrammeFragment, with the action number choosing the flow. Action 1 handles
 * enrolment, 2 handles OTP validation, 0 handles the detail sync, and any other number treats the
 * value as a countdown Long. On enrolment success it switches the text views and shows a dialog
 * that cannot be cancelled. On OTP success it starts syncMuseDetail and passes its states to a new
 * observer with action 0, so a verified code runs through flow 2 and then flow 0.
 */
package muse.loyaltyprogramme

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.designers.DialogActionListener
import app.muse.FunctionObserver
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.muse.MuseEnroll
import com.garnelia.levelshoes.data.models.muse.MuseLoginResponse
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoyaltyStateObserver(
    private val fragment: MuseLoyaltyProgrammeFragment,
    private val action: Int
) : (Any) -> Unit {

    /**
     * The value is cast according to action, so a value of the wrong type for the action throws
     * ClassCastException.
     */
    override fun invoke(resource: Any) {
        when (action) {
            0, 1, 2 -> handleResource(resource as ApiResource)
            else -> {
                // Countdown tick: the value is the remaining time in seconds
                val value = (resource as Long).toInt()
                fragment.retryCount = value
                // At zero the countdown line is hidden and the primary and tertiary texts are
                // shown again; otherwise the countdown line is rewritten on every tick.
                if (fragment.retryCount == 0) {
                    fragment.binding.subtitleText.visibility = View.GONE
                    fragment.binding.tertiaryText.visibility = View.VISIBLE
                    fragment.binding.primaryText.visibility = View.VISIBLE
                } else {
                    val resendText = fragment.getString(
                        R.string.muse_otp_verification_fragment_resend_code_expires_in
                    )
                    // Splits the seconds into zero-padded minutes and seconds. For example, 125
                    // gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05.
                    val minutes = String.format("%02d", fragment.retryCount / 60)
                    val seconds = String.format("%02d", fragment.retryCount % 60)
                    fragment.binding.subtitleText.text = "$resendText $minutes:$seconds"
                }
            }
        }
    }

    private fun handleResource(resource: ApiResource) {
        when (action) {
            1 -> {
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.loader.visibility = View.VISIBLE
                        MuseLoyaltyProgrammeFragment.setLoaderVisible(fragment, true)
                    }

                    ResourceStatus.SUCCESS -> {
                        MuseLoyaltyProgrammeFragment.setLoaderVisible(fragment, false)
                        fragment.binding.loader.visibility = View.GONE
                        // The data is cast as nullable, so a success with no body goes to the else
                        // branch and only hides the loader.
                        val data = resource.data as MuseEnroll?
                        if (data != null && data.status) {
                            val message = data.message
                            fragment.binding.subtitleText.visibility = View.VISIBLE
                            fragment.binding.tertiaryText.visibility = View.GONE
                            fragment.binding.primaryText.visibility = View.GONE
                            // The text views are switched before these checks, so a detached
                            // fragment or an already open dialog still gets the visibility change
                            // but no second dialog.
                            val context = fragment.context ?: return
                            if (!fragment.isAdded || fragment.view == null) return
                            if (fragment.alertDialog != null && fragment.alertDialog!!.isShowing) {
                                return
                            }
                            // The dialog is stored on the fragment so the check above can find it.
                            // Because it is not cancellable, back presses and outside taps do not
                            // close it, and the OK button is the only way out.
                            fragment.alertDialog = AppUtils.createMessageDialogBuilder(
                                context = context,
                                msg = message,
                                title = fragment.getString(R.string.app_name)
                            )
                                .setPositiveButton(R.string.ok, DialogActionListener(fragment, 8))
                                .setCancelable(false)
                                .show()
                        } else {
                            MuseLoyaltyProgrammeFragment.setLoaderVisible(fragment, false)
                            // A refused enrolment is shown only if it carries a message. The
                            // dialog style is read from the stored preferences.
                            data?.message?.let { message ->
                                AppUtils.showMessageDialog(
                                    fragment.requireContext(),
                                    message,
                                    fragment.viewModel.configurationRepository.preferences.dialogOption()
                                )
                            }
                        }
                    }

                    // For enrolment, ERROR only hides and clears the loader and shows no message.
                    ResourceStatus.ERROR -> {
                        MuseLoyaltyProgrammeFragment.setLoaderVisible(fragment, false)
                        fragment.binding.loader.visibility = View.GONE
                    }

                    else -> {}
                }
            }

            2 -> {
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.loader.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.binding.loader.visibility = View.GONE
                        val otpVerify = resource.data as MuseLoginResponse
                        if (otpVerify.status) {
                            val viewModel = fragment.viewModel
                            val result = MutableLiveData<ApiResource>()
                            // The sync posts its resource unchanged, so the status handled by
                            // action 0 comes straight from syncMuseDetail.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                BagViewUtils.postEmptyState<Any>(
                                    ApiResource.factory,
                                    result
                                )
                                result.postValue(viewModel.museRepository.syncMuseDetail())
                            }
                            val lifecycleOwner = fragment.viewLifecycleOwner
                            val observer = LoyaltyStateObserver(fragment, 0)
                            result.observe(lifecycleOwner, FunctionObserver(observer, 3))
                        } else {
                            // A rejected code shows the response message with false, as OTP errors
                            // do; the sync success path passes true instead.
                            fragment.showAlertDialog(otpVerify.message, false)
                        }
                    }

                    ResourceStatus.ERROR -> {
                        fragment.binding.loader.visibility = View.GONE
                        resource.message?.let { error ->
                            fragment.showAlertDialog(error, false)
                        }
                    }

                    else -> {}
                }
            }

            0 -> {
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.loader.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.binding.loader.visibility = View.GONE
                        // The dialog text comes from the MuseLoginResponse held in the view
                        // model's countdown value, not from this resource's data. A null value,
                        // data or message skips the dialog.
                        val museOtp = fragment.viewModel.countdown.value
                        if (museOtp != null) {
                            val output = museOtp.data as MuseLoginResponse?
                            if (output != null) {
                                val message = output.message
                                if (message != null) {
                                    fragment.showAlertDialog(message, true)
                                }
                            }
                        }
                    }

                    ResourceStatus.ERROR -> {
                        fragment.binding.loader.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        }
    }
}
