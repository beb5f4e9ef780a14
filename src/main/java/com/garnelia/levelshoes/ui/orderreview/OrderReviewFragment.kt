package com.garnelia.levelshoes.ui.orderreview

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.checkout.AddressBottomSheetFragment
import app.cardpayment.PaymentMethodSheet
import app.giftmessage.PackagingOptionsBottomSheet
import app.network2.ResourceStatus
import app.orderreview.HiltOrderReviewFragment
import app.orderreview.OpenContactPersonAction
import app.orderreview.OrderReviewClickListener
import app.orderreview.OrderReviewLambda
import app.orderreview.OrderReviewStateHandler
import app.orderreview.OrderReviewStepAction
import app.wrappers.OnceEventObserver
import addressedit.AddressAction
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import com.google.android.material.snackbar.Snackbar
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderReviewBinding

/**
 * The order review of the checkout: fulfilment, addresses, delivery slots, packaging, payment
 * method and summary, with the button that places the order.
 */
@AndroidEntryPoint
class OrderReviewFragment : HiltOrderReviewFragment() {

    lateinit var binding: OrderReviewBinding

    /**
     * These view models are scoped to the activity, so review state survives leaving for the
     * address form or the payment and coming back.
     */
    val orderReviewViewModel: OrderReviewViewModel by activityViewModels()
    val webPaymentViewModel: WebPaymentViewModel by activityViewModels()

    /**
     * Turning the billing switch on asks for another billing address; turning it off makes the
     * delivery address the billing address again.
     */
    val billingSwitchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            OrderReviewStepAction(this, if (orderReviewViewModel.deliveryAddresses.orEmpty().size > 1) 1 else 0).invoke()
        } else {
            binding.billingAddressView.visibility = View.GONE
            orderReviewViewModel.useDeliveryAddressForBilling()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_order_review, container, false)
        binding = OrderReviewBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageBack.setOnClickListener(OrderReviewClickListener(this, 1))
        binding.imageNeedHelp.setOnClickListener(OrderReviewClickListener(this, 2))
        binding.textTermsAndConditions.setOnClickListener(OrderReviewClickListener(this, 0))

        binding.tabsView.onTabSelectedListener = { orderReviewViewModel.setSelectedTab(it) }

        binding.deliveryAddressView.onAddDeliveryAddressListener = OrderReviewStepAction(this, 2)
        binding.deliveryAddressView.onChangeDeliveryAddressListener = OrderReviewStepAction(this, 3)
        binding.billingAddressView.onEditBillingAddressListener = OrderReviewStepAction(this, 0)
        binding.billingAddressView.onChangeBillingAddressListener = OrderReviewStepAction(this, 1)
        binding.pickUpContactView.setOnClickListener(OpenContactPersonAction(this))
        binding.billingSwitchLayout.switchBilling.setOnCheckedChangeListener(billingSwitchListener)

        binding.packagingView.onPackageChangeClickListener = { OrderReviewLambda(this, 8).invoke(it) }
        binding.packagingView.onGiftWrapActionListener = { enabled, message ->
            orderReviewViewModel.updateGiftWrap(enabled, message)
        }
        binding.scheduleDeliveryView.onDeliverySlotClickListener = { shipmentId, slotId, timeSlotId ->
            orderReviewViewModel.updateSelectedSlot(shipmentId, slotId, timeSlotId)
        }

        binding.paymentMethodView.onClickListener = OrderReviewStepAction(this, 4)
        binding.paymentMethodView.onEditClick = OrderReviewStepAction(this, 4)
        binding.paymentMethodView.onCardClick = OrderReviewStepAction(this, 6)
        binding.paymentMethodView.setOnAddPaymentMethodClickListener(OrderReviewStepAction(this, 5))
        binding.paymentMethodView.setOnChangePaymentMethodClickListener(OrderReviewStepAction(this, 5))
        binding.grandTotalView.onCheckoutClick = OrderReviewStepAction(this, 7)
        binding.grandTotalView.setTitle(getString(R.string.order_review_fragment_place_order))

        arguments?.apply {
            // The flag is removed from the arguments once it is used. A recreated view, such as
            // after returning from another screen, then reuses the loaded review instead of
            // fetching it again.
            if (getBoolean(ARG_SHOULD_LOAD_DATA)) {
                remove(ARG_SHOULD_LOAD_DATA)
                orderReviewViewModel.fetchOrderReview()
            }
        }
        // Nothing loaded yet, for instance when the screen is opened without the flag.
        if (orderReviewViewModel.orderReview.value == null) orderReviewViewModel.fetchOrderReview()

        orderReviewViewModel.orderReview.observe(viewLifecycleOwner, Observer { OrderReviewLambda(this, 6).invoke(it) })
        orderReviewViewModel.deliveryState.observe(viewLifecycleOwner, Observer { OrderReviewStateHandler(this).invoke(it) })
        orderReviewViewModel.shipmentItems.observe(viewLifecycleOwner, Observer { OrderReviewLambda(this, 10).invoke(it) })
        orderReviewViewModel.paymentMethodSelection.observe(viewLifecycleOwner, Observer { OrderReviewLambda(this, 9).invoke(it) })
        orderReviewViewModel.addressActionState.observe(viewLifecycleOwner, Observer { OrderReviewLambda(this, 1).invoke(it) })
        orderReviewViewModel.billingAddressState.observe(viewLifecycleOwner, OnceEventObserver { OrderReviewLambda(this, 0).invoke(it) })
        orderReviewViewModel.deliveryAddressState.observe(viewLifecycleOwner, OnceEventObserver { OrderReviewLambda(this, 2).invoke(it) })
        orderReviewViewModel.contactState.observe(viewLifecycleOwner, OnceEventObserver { OrderReviewLambda(this, 3).invoke(it) })
        orderReviewViewModel.paymentErrorEvent.observe(viewLifecycleOwner, OnceEventObserver { OrderReviewLambda(this, 4).invoke(it) })
        orderReviewViewModel.giftWrapState.observe(viewLifecycleOwner, OnceEventObserver { OrderReviewLambda(this, 5).invoke(it) })
        orderReviewViewModel.packagingState.observe(viewLifecycleOwner, OnceEventObserver { OrderReviewLambda(this, 7).invoke(it) })
        orderReviewViewModel.deliverySlotState.observe(viewLifecycleOwner, OnceEventObserver { state ->
            binding.scheduleDeliveryView.setLoading(state.status == ResourceStatus.LOADING)
            binding.grandTotalView.setCheckoutEnabled(state.status != ResourceStatus.LOADING)
            if (state.status == ResourceStatus.ERROR) {
                // The rows chosen before the failed change are shown again.
                orderReviewViewModel.orderReview.value?.data?.let(orderReviewViewModel::processOrderReview)
                showSnackBar(state.throwable?.message ?: getString(R.string.generic_error_message))
            }
        })
    }

    fun hideBillingSection() {
        binding.billingSwitchLayout.root.visibility = View.GONE
        binding.billingAddressView.visibility = View.GONE
    }

    fun updateBillingSwitch(isChecked: Boolean) {
        binding.billingSwitchLayout.root.visibility = View.VISIBLE
        binding.billingSwitchLayout.switchBilling.apply {
            // The listener is detached before setting isChecked, so this programmatic change does
            // not ask for a billing change. It is attached again right after.
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
            setOnCheckedChangeListener(billingSwitchListener)
        }
        // The billing address block is shown only while the switch is on.
        binding.billingAddressView.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    fun navigateToAddEditAddress(action: AddressAction) {
        val navController = NavHostFragment.findNavController(this)
        if (navController.currentDestination?.getAction(R.id.action_order_review_to_add_edit_address_fragment) != null) {
            navController.navigate(
                R.id.action_order_review_to_add_edit_address_fragment,
                bundleOf(ARG_ADDRESS_FORM_CONTEXT_ID to action.name)
            )
        }
    }

    /**
     * The packaging option shown, or none when the review offers none.
     */
    fun showPackaging(packagingOption: PackagingOptionResponse?) {
        packagingOption?.let {
            binding.packagingView.apply {
                visibility = View.VISIBLE
                setUi(packagingOption)
            }
        } ?: run { binding.packagingView.visibility = View.GONE }
    }

    fun scrollToView(view: View) {
        // Posting defers the scroll until after layout.
        binding.nestedScrollView.post { binding.nestedScrollView.smoothScrollTo(0, view.top) }
    }

    /**
     * The saved addresses to choose from, for the delivery or the billing address.
     */
    fun showAddressActions(action: AddressAction) {
        val hasAddressActionsShown =
            childFragmentManager.findFragmentByTag(AddressBottomSheetFragment.TAG)
        if (hasAddressActionsShown != null) return
        val bottomSheet = AddressBottomSheetFragment().apply {
            arguments = bundleOf(AddressBottomSheetFragment.ARG_ADDRESS_ACTIONS to action.name)
            onSelectListener = { address ->
                if (action == AddressAction.SET_BILLING_ADDRESS || action == AddressAction.UPDATE_BILLING_ADDRESS) {
                    orderReviewViewModel.setBillingAddress(address.id)
                } else {
                    orderReviewViewModel.setDeliveryAddress(address.id)
                }
            }
            onAddNewAddressListener = { OrderReviewLambda(this@OrderReviewFragment, 12).invoke(it) }
        }
        bottomSheet.show(childFragmentManager, AddressBottomSheetFragment.TAG)
    }

    fun navigateToWebPayment() {
        val navController = NavHostFragment.findNavController(this)
        if (navController.currentDestination?.getAction(R.id.action_to_web_payment_fragment) != null) {
            navController.navigate(
                R.id.action_to_web_payment_fragment,
                bundleOf(WebPaymentFragment.ARG_SELECTED_PAYMENT_METHOD to orderReviewViewModel.getPaymentType())
            )
        }
    }

    /**
     * The payment methods to choose from; a card without a saved card opens the card form.
     */
    fun showDialog() {
        if (childFragmentManager.findFragmentByTag(PaymentMethodSheet.TAG) != null) return
        val paymentDialog = PaymentMethodSheet().apply {
            onItemSelected = { OrderReviewLambda(this@OrderReviewFragment, 14).invoke(it) }
        }
        paymentDialog.show(childFragmentManager, PaymentMethodSheet.TAG)
    }

    /**
     * The packaging options to choose from, with [selectedId] checked.
     */
    fun showPackagingOptions(selectedId: String) {
        if (childFragmentManager.findFragmentByTag(PackagingOptionsBottomSheet.TAG) != null) return
        PackagingOptionsBottomSheet().apply {
            arguments = bundleOf(PackagingOptionsBottomSheet.ARG_SELECTED_PACKAGING_ID to selectedId)
            // Picks from the sheet come back through id 13, which applies the packaging.
            onPackagingSelected = { OrderReviewLambda(this@OrderReviewFragment, 13).invoke(it) }
        }.show(childFragmentManager, PackagingOptionsBottomSheet.TAG)
    }

    fun showSnackBar(message: String?) {
        if (message.isNullOrEmpty() || view == null) return
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }

    fun setLoadingVisible(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlayView.visibility = View.VISIBLE
            // While loading, the overlay is clickable so it swallows touches meant for the views
            // underneath.
            binding.loadingOverlayView.isClickable = true
            binding.progressBar.setProgressVisible(true)
        } else {
            binding.loadingOverlayView.visibility = View.GONE
            binding.loadingOverlayView.isClickable = false
            binding.progressBar.setProgressVisible(false)
        }
    }

    companion object {
        const val ARG_SHOULD_LOAD_DATA = "ARG_SHOULD_LOAD_DATA"
        const val ARG_ADDRESS_FORM_CONTEXT_ID = "ARG_ADDRESS_FORM_CONTEXT_ID"
    }
}
