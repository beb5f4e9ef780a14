package app.myaccount

import android.view.View
import com.garnelia.levelshoes.data.models.RedeemGiftCardResponse
import com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditFragment
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.analytics4.AppUtils

/**
 * Observes API resource states for both load balance and redeem operations.
 * - LOADING: Show a progress bar.
 * - SUCCESS: Update balance UI and history list; if redeeming, also show the returned message and clear the input.
 * - ERROR: Hide progress bar; if redeeming, show a dialog with the returned message.
 *
 * The same listener class is reused for two purposes using the `action` flag:
 *  - action == 0: initial balance load
 *  - action == 1: redeem flow with UI feedback dialogs
 */
class CreditStateObserver(private val fragment: MyAccountCreditFragment, private val action: Int) :
    (ApiResource<*>) -> Unit {
    /**
     * Lets an instance be passed wherever an (ApiResource) -> Unit is expected.
     */
    override fun invoke(resource: ApiResource<*>) {
        onStateChanged(resource)
    }

    fun onStateChanged(resource: ApiResource<*>) {
        // Both branches update balance and history the same way on SUCCESS. Only the redeem branch
        // (any action other than 0) shows the message and clears the input.
        when (action) {
            0 -> {
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.loadingBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.binding.loadingBar.visibility = View.GONE
                        val binding = fragment.binding
                        // Null data sets the subtitle to null, which a TextView shows as empty.
                        // Any other data type makes the cast throw.
                        val data = (resource.data as RedeemGiftCardResponse?)
                        val balanceText = data?.balance
                        binding.subtitleText.text = balanceText

                        // A null history keeps the current rows. A non-null one replaces the whole
                        // list and redraws every row.
                        data?.history?.let {
                            fragment.myAccountCreditAdapter.apply {
                                historyItems = it
                                notifyDataSetChanged()
                            }
                        }
                    }

                    // A failed balance load only hides the progress bar; no message is shown.
                    ResourceStatus.ERROR -> {
                        fragment.binding.loadingBar.visibility = View.GONE
                    }
                }
            }

            else -> {
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.loadingBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.binding.loadingBar.visibility = View.GONE
                        val binding = fragment.binding
                        val data = (resource.data as RedeemGiftCardResponse?)
                        val balanceText = data?.balance
                        binding.subtitleText.text = balanceText

                        data?.history?.let {
                            fragment.myAccountCreditAdapter.apply {
                                historyItems = it
                                notifyDataSetChanged()
                            }
                        }

                        // The dialog appears only when the response carries a message.
                        data?.message?.let {
                            AppUtils.showMessageDialog(
                                fragment.requireContext(), it, fragment.mainViewModel.authToken
                            )
                        }
                        // Cleared on every success, even without a message. On ERROR the code
                        // stays in the field for another try.
                        fragment.binding.inputField.text?.clear()
                    }

                    ResourceStatus.ERROR -> {
                        fragment.binding.loadingBar.visibility = View.GONE
                        // A null error message hides the bar without any dialog.
                        resource.message?.let {
                            AppUtils.showMessageDialog(
                                fragment.requireContext(), it, fragment.mainViewModel.authToken
                            )
                        }
                    }
                }
            }
        }
    }
}
