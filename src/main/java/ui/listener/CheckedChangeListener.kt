/*
 * Routes check-state changes from several shopping-bag and order-review switches through one
 * listener, choosing the behaviour by the integer type given at construction. The target is cast
 * to the view or fragment that type expects, so the two constructor arguments must match or the
 * cast throws ClassCastException. Most switch cases forward the new state to their view. The
 * billing-address case either opens an address choice or reloads the billing address and shows a
 * spinner.
 */
package ui.listener

import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.viewModelScope

import addressedit.AddressAction

import app.giftmessage.GiftMessageState

import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.garnelia.levelshoes.ui.orderreview.views.packaging.PackagingView

import kotlinx.coroutines.launch

/**
 * TYPE_CHIP has no branch of its own, so it and any unknown type value reach the else branch,
 * which casts target to PackagingView.
 */
class CheckedChangeListener(val target: Any, val type: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {

            // ─────────────────────────────────────────────
            // 1: Muse switch
            // ─────────────────────────────────────────────
            TYPE_MUSE -> {
                val muse = target as com.garnelia.levelshoes.ui.bag.views.muse.MuseView
                // The change is forwarded only while the switch reports itself pressed, so state
                // changes made while it is not pressed, such as setting it from code, do nothing
                // here.
                if (muse.binding.toggleSwitch.isPressed) {
                    muse.onSwitchChecked(isChecked)
                }
            }

            // ─────────────────────────────────────────────
            // 2: store credit switch
            // ─────────────────────────────────────────────
            TYPE_STORE_CREDIT -> {
                val storeCreditView =
                    target as com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditView
                if (storeCreditView.binding.creditSwitch.isPressed) {
                    storeCreditView.onSwitchChecked(isChecked)
                }
            }

            TYPE_BILLING_ADDRESS -> {
                val fragment = target as OrderReviewFragment
                // Checking the box starts choosing a separate billing address; unchecking it goes
                // back to billing at the selected delivery address.
                if (isChecked) {
                    // Checkbox is CHECKED
                    val isSelectedDeliveryAddressBillingAddress =
                        fragment.orderReviewViewModel.selectedBillingAddressId == fragment.orderReviewViewModel.selectedAddressId
                    // For example, if the billing id equals the delivery id and there are three
                    // delivery addresses, the action list opens. With one address, or with
                    // differing ids, the add/edit screen opens instead.
                    val hasMultipleAddresses = isSelectedDeliveryAddressBillingAddress &&
                        fragment.orderReviewViewModel.deliveryAddresses.orEmpty().size > 1
                    if (hasMultipleAddresses) {
                        fragment.showAddressActions(AddressAction.SET_BILLING_ADDRESS)
                    } else {
                        fragment.navigateToAddEditAddress(AddressAction.SET_BILLING_ADDRESS)
                    }
                } else {
                    // Checkbox is UNCHECKED
                    val vm = fragment.orderReviewViewModel
                    val addressId = fragment.orderReviewViewModel.selectedAddressId
                    // The delivery address id is read before launching, and launch returns at
                    // once, so the spinner below shows while the load is still running.
                    vm.viewModelScope.launch {
                        vm.loadBillingAddress(addressId)
                    }
                    // The content stays hidden until other code restores it after the load.
                    fragment.binding.progressLayout.progressBar.visibility = View.VISIBLE
                    fragment.binding.contentLayout.visibility = View.GONE
                }
            }

            // ─────────────────────────────────────────────
            // else: packaging gift wrap switch
            // ─────────────────────────────────────────────
            else -> {
                val packaging = target as PackagingView
                if (packaging.binding.packagingLayout.giftWrapSwitch.isPressed) {
                    packaging.giftWrapAction = if (isChecked) GiftMessageState.ON
                    else GiftMessageState.OFF
                    packaging.onGiftWrapActionListener?.invoke(isChecked, "")
                }
            }
        }
    }

    /**
     * These values are the type argument; the else branch needs no constant.
     */
    companion object {
        const val TYPE_CHIP = 0
        const val TYPE_MUSE = 1
        const val TYPE_STORE_CREDIT = 2
        const val TYPE_BILLING_ADDRESS = 3
    }
}
