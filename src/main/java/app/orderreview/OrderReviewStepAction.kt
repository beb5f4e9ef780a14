/*
 * Runs one order review step, chosen by the integer step, when invoked. It acts through the
 * fragment and its view models. Steps 0 and 2 open the billing or delivery address editor, in
 * update mode when an address is already selected and in set mode otherwise. Steps 1 and 3 show
 * the address actions. Steps 4 and 5 show the same dialog. Step 6 opens card entry. Step 7
 * validates the order and starts payment. Step 8 refetches the review. Any other value pops the
 * back stack.
 */
package app.orderreview

import addressedit.AddressAction
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.levelshoes.R
import app.payment.PaymentType

class OrderReviewStepAction(
    private val fragment: OrderReviewFragment,
    private val step: Int
) : () -> Unit {

    override fun invoke() {
        when (step) {
            0 -> {
                if (fragment.orderReviewViewModel.billingAddressSelected != null) {
                    fragment.navigateToAddEditAddress(AddressAction.UPDATE_BILLING_ADDRESS)
                } else {
                    fragment.navigateToAddEditAddress(AddressAction.SET_BILLING_ADDRESS)
                }
            }
            1 -> {
                fragment.showAddressActions(AddressAction.SET_BILLING_ADDRESS)
            }
            2 -> {
                fragment.navigateToAddEditAddress(
                    if (fragment.orderReviewViewModel.selectedAddressId != null) AddressAction.UPDATE_DELIVERY_ADDRESS else AddressAction.SET_DELIVERY_ADDRESS
                )
            }
            3 -> {
                fragment.showAddressActions(AddressAction.SET_DELIVERY_ADDRESS)
            }
            4 -> {
                fragment.showDialog()
            }
            5 -> {
                fragment.showDialog()
            }
            6 -> {
                AppUtils.navigateIfPresent(
                    fragment.findNavController(),
                    R.id.action_order_review_to_add_credit_debit_fragment
                )
            }
            7 -> {
                // The checks run in order, and the first failing one stops the flow. First comes a
                // visible delivery address view with no selected address, then a visible pick-up
                // contact view with no contact. Each failure turns the section title red, shows a
                // snackbar and scrolls to the section.
                if (fragment.binding.deliveryAddressView.visibility == View.VISIBLE && fragment.orderReviewViewModel.selectedAddressId == null) {
                    fragment.binding.deliveryAddressView.binding.textTitle.setTextColor(
                        ContextCompat.getColor(fragment.binding.deliveryAddressView.context, R.color.red_BC212D)
                    )
                    fragment.showSnackBar(fragment.getString(R.string.order_review_fragment_please_add_address))
                    fragment.scrollToView(fragment.binding.deliveryAddressView)
                } else if(fragment.binding.pickUpContactView.visibility == View.VISIBLE && fragment.orderReviewViewModel.getPickUpContact() == null){
                    fragment.binding.pickUpContactView.binding.textTitle.setTextColor(
                        ContextCompat.getColor(fragment.binding.pickUpContactView.context, R.color.red_BC212D)
                    )
                    fragment.showSnackBar(fragment.getString(R.string.pick_up_contact_view_error_message))
                    fragment.scrollToView(fragment.binding.pickUpContactView)
                } else if (fragment.orderReviewViewModel.isFreeOrder()) {
                    fragment.navigateToWebPayment()
                } else if (fragment.orderReviewViewModel.currentPaymentMethod == null) {
                    fragment.binding.paymentMethodView.binding.textTitle.setTextColor(
                        ContextCompat.getColor(fragment.binding.paymentMethodView.context, R.color.red_BC212D)
                    )
                    fragment.showSnackBar(fragment.getString(R.string.order_review_fragment_select_payment_method))
                    fragment.scrollToView(fragment.binding.paymentMethodView)
                } else if (fragment.orderReviewViewModel.currentPaymentMethod?.type ==
                    PaymentType.CASH_ON_DELIVERY.type
                ) {
                    // The cash on delivery result is observed with the view lifecycle owner, so
                    // observation ends with the view. Each result is passed to OrderReviewLambda
                    // with 15.
                    fragment.orderReviewViewModel.trackStartPayment()
                    fragment.webPaymentViewModel.startPaymentFlow(
                        fragment.orderReviewViewModel.grandTotal,
                        PaymentType.CASH_ON_DELIVERY
                    ).observe(
                        fragment.viewLifecycleOwner,
                        Observer { OrderReviewLambda(fragment, 15).invoke(it) }
                    )
                } else {
                    when {
                        PaymentType.isCreditCardType(fragment.orderReviewViewModel.currentPaymentMethod?.type) -> {
                            // A card type with no paymentFlow yet opens card entry first. Once
                            // paymentFlow is set, it goes to web payment.
                            if (fragment.orderReviewViewModel.paymentFlow == null) {
                                AppUtils.navigateIfPresent(
                                    fragment.findNavController(),
                                    R.id.action_order_review_to_add_credit_debit_fragment
                                )
                            } else {
                                fragment.navigateToWebPayment()
                            }
                        }
                        else -> {
                            // Every other payment type goes to web payment.
                            fragment.navigateToWebPayment()
                        }
                    }
                }
            }
            8 -> {
                // The refetch runs only while the fragment is visible, so a hidden fragment sends
                // no request.
                if (fragment.isVisible) {
                    fragment.orderReviewViewModel.fetchOrderReview()
                }
            }
            else -> {
                fragment.findNavController().popBackStack()
            }
        }
    }
}
