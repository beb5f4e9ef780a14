/*
 * Drives the checkout review screen. It binds the review layout and sends taps on addresses, the
 * billing switch, packaging, delivery slots, payment method and checkout to the activity-scoped
 * OrderReviewViewModel. It then redraws each section from the LiveData values that view model
 * publishes. Data moves one way: the view model loads or changes the review, the observers here
 * call the show methods, and those write into the bound custom views. Address, packaging and
 * payment bottom sheets are child fragments, and each is shown only when none with its tag is
 * found. The process-lifecycle observer is added in onCreate and removed in onDestroy.
 */
package com.garnelia.levelshoes.ui.orderreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics4.AppUtils
import app.background.SnackbarHelper
import app.checkout.AddressBottomSheetFragment
import app.cardpayment.PaymentMethodSheet
import app.orderreview.HiltOrderReviewFragment
import app.orderreview.loadOrderDetails
import app.payment.NavigationHelper
import app.bag.AppLifecycleObserver
import app.binding.OutOfStockSheet
import app.wrappers.OnceEventObserver
import addressedit.AddressAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import com.garnelia.levelshoes.utils.CustomBadgeCount
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.databinding.OrderReviewBinding
import com.garnelia.levelshoes.ui.orderreview.AddressSelection.AddAddress
import com.garnelia.levelshoes.ui.orderreview.AddressSelection.SelectAddress
import app.giftmessage.PackagingOptionsBottomSheet
import app.orderreview.OrderReviewLambda
import app.orderreview.OrderReviewStepAction
import app.orderreview.OpenContactPersonAction
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import app.checkout.state.ScheduleDelivery
import app.payment.PaymentType
import com.garnelia.levelshoes.data.models.orderreview.ClickAndCollect.PickUpContact
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery.Address
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.data.models.orderreview.Summary

@AndroidEntryPoint
class OrderReviewFragment : HiltOrderReviewFragment() {

    /**
     * Set in onCreateView from the inflated layout; any method that touches the views before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderReviewBinding
    /**
     * Created in onViewCreated around the coordinator layout, so showSnackBar and showError work
     * only after that point.
     */
    lateinit var snackBarHelper: SnackbarHelper
    /**
     * Kept so that onDestroy removes the same instance that onCreate added.
     */
    private lateinit var appLifecycleObserver: AppLifecycleObserver

    /**
     * Scoped to the host activity, so the review, the selections and the loaded data outlive this
     * fragment's view.
     */
    val orderReviewViewModel: OrderReviewViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone; here it only answers whether checkout goes to the web payment
     * screen.
     */
    val webPaymentViewModel: WebPaymentViewModel by viewModels()

    /** The review view model under the name the shared callback adapter uses. */
    val viewModel: OrderReviewViewModel get() = orderReviewViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback only asks the view model to refetch; the view model holds the result, so
        // whichever view is observing draws it.
        appLifecycleObserver = AppLifecycleObserver { orderReviewViewModel.fetchOrderReview() }
        // ProcessLifecycleOwner outlives the fragment; without the matching removal in onDestroy,
        // the observer would stay registered after the fragment is gone.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        // An out-of-stock sheet restored with the child fragment manager lost its callback; it gets it again.
        (childFragmentManager.findFragmentByTag(OutOfStockSheet.TAG) as? OutOfStockSheet)?.callback = OrderReviewStepAction(this, 9)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_order_review, container, false)
        binding = OrderReviewBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal sits in onDestroy to match onCreate rather than onDestroyView, so the refetch
        // stays registered while the view is torn down and rebuilt around navigation.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
    }

    /**
     * Runs on every view creation; each observe uses viewLifecycleOwner, so observers are dropped
     * with the view and added afresh when it is recreated, instead of piling up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.imageBack.setOnClickListener {
                navigateBack()
            }
            it.imageNeedHelp.setOnClickListener {
                AppUtils.navigateIfPresent(
                    NavigationHelper.navController(this),
                    R.id.action_to_contact_us_fragment
                )
            }
        }

        // The non-null assertions throw if the host activity's layout lacks either view.
        val bottomNavigationView: BottomNavigationView =
            requireActivity().findViewById(R.id.bottom_navigation)!!
        val badgeCount: CustomBadgeCount = requireActivity().findViewById(R.id.badge_count)!!
        bottomNavigationView.visibility = View.GONE
        badgeCount.visibility = View.GONE
        // The badge is zeroed as well as hidden while the review is on screen.
        badgeCount.setCount(0)
        snackBarHelper = SnackbarHelper(requireContext(), binding.coordinatorLayout)

        // Tab choices go only to the view model; the tab content is redrawn by the shipmentCart
        // observer below.
        binding.tabsView.onTabSelectedListener = {
            orderReviewViewModel.setSelectedTab(it)
        }

        arguments?.apply {
            // The flag is removed from the arguments once it is used. A recreated view, such as
            // after returning from another screen, then reuses the loaded review instead of
            // fetching it again.
            // The review itself is loaded once, by the process-lifecycle observer added in onCreate
            // (called at once, the app being in the foreground): a second load here could answer
            // after the shopper's first choice and draw the review from before it.
            if (getBoolean("ARG_SHOULD_LOAD_DATA")) {
                // showOrderReview removes the same key, so whichever of the two runs first clears
                // it.
                remove("ARG_SHOULD_LOAD_DATA")
            }
        }

        binding.deliveryAddressView.apply {
            // Both delivery listeners open the same address sheet; only the AddressAction tells
            // the sheet and its select callback whether an address is added or changed.
            onAddDeliveryAddressListener = {
                showAddressActions(AddressAction.AddDeliveryAddress)
            }
            onChangeDeliveryAddressListener = {
                showAddressActions(AddressAction.ChangeDeliveryAddress)
            }
        }

        binding.billingAddressView.apply {
            // Billing edit and change also share the sheet and differ only in the action passed.
            onEditBillingAddressListener = {
                showAddressActions(AddressAction.EditBillingAddress)
            }
            onChangeBillingAddressListener = {
                showAddressActions(AddressAction.ChangeBillingAddress)
            }
        }

        orderReviewViewModel.analyticsSource.observe(viewLifecycleOwner) {
            AppLog.setAnalyticsSource(it)
        }

        // A tap on the pick-up contact opens its form: a new contact, or the one the review holds.
        binding.pickUpContactView.setOnClickListener(OpenContactPersonAction(this))
        binding.pickUpContactView.setOnClickListener { it: View ->
            binding.apply {
                // Each tap flips the activated state and reports the new value, so two taps bring
                // the view model's open-contact flag back to where it started.
                it.isActivated = !it.isActivated
                orderReviewViewModel.updateIsOpenContactPerson(it.isActivated)
            }
        }

        binding.packagingView.apply {
            onPackageChangeClickListener = {
                packagingOptionsResponse?.let { it ->
                    val packagingOptions = PackagingOptionsBottomSheet().apply {
                        this.packagingOptionsResponse = it
                        // The choice goes to the view model, not straight into the packaging view.
                        onPackageOptionListener = { packagingOption ->
                            orderReviewViewModel.selectPackagingOption(packagingOption)
                        }
                    }
                    // The sheet needs options already loaded into the packaging view; with none,
                    // the tap does nothing.
                    val isPackagingOptionsShown =
                        childFragmentManager.findFragmentByTag(PackagingOptionsBottomSheet.TAG)
                    // A freshly built sheet is never added yet, so the tag lookup is what keeps a
                    // second tap from stacking another sheet.
                    if (isPackagingOptionsShown == null && !packagingOptions.isAdded) {
                        packagingOptions.show(childFragmentManager, PackagingOptionsBottomSheet.TAG)
                    }
                }
            }
            onGiftWrapActionListener = { isGiftWrap, message ->
                orderReviewViewModel.updateIsGiftWrapOption(isGiftWrap, message)
            }
        }

        binding.scheduleDeliveryView.apply {
            // timeSlotId may be null and is passed on as it is.
            onDeliverySlotClickListener = { shipmentId, slotId, timeSlotId ->
                handleDeliverySlotClick(shipmentId, slotId, timeSlotId)
            }
        }

        // No address shows the empty state and hides billing; a selected address is drawn and the
        // billing switch is set up for it.
        orderReviewViewModel.deliverySelection.observe(viewLifecycleOwner) {
            when (it) {
                is DeliveryState.NoAddressSelected -> onNoAddressSelected()
                is DeliveryState.AddressSelected -> onAddressSelected(it.deliveryAddress)
            }
        }

        // showError also hides the loading overlay, so a failed request does not leave the screen
        // blocked.
        orderReviewViewModel.error.observe(viewLifecycleOwner, OnceEventObserver {
            it?.let(::showError)
        })

        // Only a value with non-null data is drawn; a null value, or one without data, leaves the
        // screen as it was.
        orderReviewViewModel.orderReview.observe(viewLifecycleOwner) {
            it?.data?.let(::showOrderReview)
        }
        // Loading, content, sections, place-order title and errors of the review.
        orderReviewViewModel.orderReview.observe(viewLifecycleOwner) { it?.let(OrderReviewLambda(this, 6)::invoke) }
        // Delivery and pickup address, contact and billing sections of the fulfilment.
        orderReviewViewModel.deliveryState.observe(viewLifecycleOwner) { it?.let(app.orderreview.OrderReviewStateHandler(this)::invoke) }

        orderReviewViewModel.pickUpContact.observe(viewLifecycleOwner, OnceEventObserver {
            it?.let(::showPickUpContact)
        })

        orderReviewViewModel.paymentOptions.observe(viewLifecycleOwner, OnceEventObserver {
            it?.let(::showPaymentOptions)
        })

        orderReviewViewModel.message.observe(viewLifecycleOwner, OnceEventObserver {
            it?.let(::showMessage)
        })

        orderReviewViewModel.shipmentCart.observe(viewLifecycleOwner) {
            showShipmentItems(it.first, it.second)
        }
        // The delivery slot rows of the shipments, redrawn on each review or slot choice.
        orderReviewViewModel.shipmentItems.observe(viewLifecycleOwner) { OrderReviewLambda(this, 10).invoke(it) }

        orderReviewViewModel.packagingOptions.observe(viewLifecycleOwner, OnceEventObserver {
            it?.let(::showPackaging)
        })

        binding.paymentMethodView.apply {
            onAddPaymentMethodClickListener = { showDialog() }
            onChangePaymentMethodClickListener = { showDialog() }
            onClickListener = { showDialog() }
        }

        orderReviewViewModel.selectedPaymentMethod.observe(viewLifecycleOwner) {
            // A null method skips setPaymentType on the view but still reaches the lambda below.
            it?.let { binding.paymentMethodView.setPaymentType(it) }
            // The review names the method it holds, the one it falls back to as well, and again on
            // coming back to the review (from the card form or a payment page), drawn anew.
            OrderReviewLambda(this, 9).invoke(it)
        }

        binding.secureCheckoutView.onCheckoutClick = {
            lifecycleScope.launch {
                // A card payment with its card entered goes to the web payment screen when
                // shouldLoadWebPayment allows it. Any other case goes through the review's checks,
                // which open the card form for a card not yet entered, before the order is placed.
                if (PaymentType.isCreditCardType(orderReviewViewModel.getPaymentType()) && orderReviewViewModel.getSavedCard() != null &&
                    webPaymentViewModel.shouldLoadWebPayment()
                ) {
                    navigateToWebPayment()
                } else {
                    OrderReviewStepAction(this@OrderReviewFragment, 7).invoke()
                }
            }
        }

        binding.textTermsAndConditions.setOnClickListener {
            // The terms page address comes from a string resource and opens through BrowserUtils.
            BrowserUtils.openUrl(
                requireContext(),
                requireContext().getString(R.string.terms_and_conditions_api_url)
            )
        }

        // A placed order's summary moves the screen on to the order-placed fragment.
        orderReviewViewModel.summary.observe(viewLifecycleOwner, OnceEventObserver {
            it?.let(::showPlaceOrderResponse)
        })
    }

    private fun onNoAddressSelected() {
        // Both billing rows stay hidden until an address is chosen.
        binding.deliveryAddressView.showNothingSelected()
        hideBillingSection()
    }

    /**
     * Draws the chosen address, then decides the billing switch state from it.
     */
    private fun onAddressSelected(deliveryAddress: Address) {
        binding.deliveryAddressView.showSelectedAddress(deliveryAddress)

        updateBillingSection(deliveryAddress)
    }

    /**
     * If the switch row is already visible, the switch is reset to off and the billing address
     * hidden; otherwise the row appears with the stored invoice flag, off when that is null.
     * Example: on the first pick with isInvoiceRequired true, the switch shows on with the billing
     * address; a later pick, with the row now visible, shows it off.
     */
    private fun updateBillingSection(deliveryAddress: Address) {
        val isBillingShown = binding.switchBillingAddressView.root.visibility == View.VISIBLE
        if (isBillingShown) {
            updateBillingSwitch(false)
        } else {
            updateBillingSwitch(orderReviewViewModel.isInvoiceRequired.value ?: false)
        }
    }

    /**
     * Returns the same activity-scoped instance as viewModel.
     */
    fun orderViewModel(): OrderReviewViewModel = orderReviewViewModel

    /** Leaves the order review for the previous screen. */
    fun navigateBack() {
        NavigationHelper.navController(this).popBackStack()
    }

    /** Shows the billing switch in this state, with the billing address only while it is on. */
    fun updateBillingState(isChecked: Boolean) = updateBillingSwitch(isChecked)

    /**
     * Hides the switch row and the billing address together.
     */
    fun hideBillingSection() {
        binding.switchBillingAddressView.root.visibility = View.GONE
        binding.billingAddressView.visibility = View.GONE
    }

    fun updateBillingSwitch(isChecked: Boolean) {
        binding.switchBillingAddressView.root.visibility = View.VISIBLE
        binding.switchBillingAddressView.switchBillingAddress.apply {
            // The listener is detached first, so setting isChecked from code neither reports to
            // the view model nor changes the billing address visibility.
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
        }
        // Only changes made after this point, by the user, update the invoice flag in the view
        // model.
        binding.switchBillingAddressView.switchBillingAddress.setOnCheckedChangeListener { _, checked ->
            orderReviewViewModel.updateIsInvoiceRequired(checked)
            binding.billingAddressView.visibility = if (checked) View.VISIBLE else View.GONE
        }
        // Visibility is set here from the final state, because the listener did not run for the
        // change made in code above.
        if (binding.switchBillingAddressView.switchBillingAddress.isChecked) {
            binding.billingAddressView.visibility = View.VISIBLE
        } else {
            binding.billingAddressView.visibility = View.GONE
        }
    }

    fun navigateToAddEditAddress(action: AddressAction) {
        // The address form receives the action as its enum name, a string, under the form-context
        // key.
        AppUtils.navigateIfPresentWithArgs(
            NavigationHelper.navController(this),
            R.id.action_order_review_to_add_edit_address_fragment,
            bundleOf("ARG_ADDRESS_FORM_CONTEXT_ID" to action.name)
        )
    }

    private fun showPickUpContact(pickUpContact: PickUpContact) {
        binding.pickUpContactView.setContact(pickUpContact)
    }

    private fun showError(error: String) {
        // Every error shown also ends the loading state.
        showSnackBar(error)
        setLoadingVisible(false)
    }

    private fun showPaymentOptions(paymentOptions: List<PaymentMethod>) {
        binding.paymentMethodView.updatePaymentMethod(paymentOptions)
    }

    private fun showOrderReview(orderReviewResponse: OrderReviewResponse) {
        // Clearing the flag here as well means a later view recreation reuses this review instead
        // of loading again.
        arguments?.remove("ARG_SHOULD_LOAD_DATA")
        setLoadingVisible(false)
        orderReviewResponse.apply {
            // Billing rows are hidden on every redraw and come back only when updateBillingSwitch
            // runs, as after an address is selected.
            hideBillingSection()
            // isDeliveryEnabled is nullable and null counts as off; with delivery on but no
            // address, the address view keeps what it showed before.
            if (isDeliveryEnabled == true) {
                when (orderReviewResponse.deliveryAddress) {
                    null -> {

                    }
                    else -> {
                        binding.deliveryAddressView.showSelectedAddress(
                            orderReviewResponse.deliveryAddress
                        )
                    }
                }
            }

            // Null pickUpEnabledFlag counts as off; with no contact in the review, one is built
            // from the review's phone number, empty when that is null.
            if (pickUpEnabledFlag == true) {
                // The review's own contact, with its name and email, when it has one.
                binding.pickUpContactView.setContact(
                    clickAndCollect?.pickUpContact ?: PickUpContact(
                        "971",
                        phoneNumber.orEmpty()
                    )
                )
            }
            // A null packaging response hides the packaging section.
            showPackaging(packagingOptionsResponse)
            giftWrapSurcharge?.let { binding.packagingView.updateUi(it) }
            // showScheduleDelivery returns Unit, which is non-null, so hide runs only when the
            // review has no schedule.
            scheduleDelivery?.let(::showScheduleDelivery) ?: binding.scheduleDeliveryView.hide()
            // The currency falls back to a fixed code when the review has none; total price and
            // discount pass their values or null.
            binding.secureCheckoutView.showSummary(
                currency ?: "AED",
                totalPrice?.value,
                totalDiscount?.value,
                taxEstimatedTotal,
                displayTotal
            )
        }
    }

    fun scrollToView(view: ConstraintLayout) {
        // Posting defers the scroll until after layout. It scrolls to the view's y offset within
        // its parent, an absolute position.
        binding.nestedScrollView.post { binding.nestedScrollView.smoothScrollTo(0, view.y.toInt()) }
    }

    fun showPackaging(packagingOption: PackagingOptionResponse?) {
        // A null response hides the whole section; otherwise the section is made visible and
        // filled from it.
        packagingOption?.let {
            binding.packagingView.apply {
                visibility = View.VISIBLE
                setUi(packagingOption)
            }
        } ?: run { binding.packagingView.visibility = View.GONE }
    }

    private fun showScheduleDelivery(scheduleDelivery: ScheduleDelivery) {
        binding.scheduleDeliveryView.apply {
            setUi(scheduleDelivery)
        }
    }

    private fun showShipmentItems(shipmentItem: ShipmentCart, shipmentType: ShipmentType) {
        // Only the cart reaches the tabs view.
        binding.tabsView.ui(shipmentItem)
    }

    private fun showMessage(msg: String) {
        showSnackBar(msg)
    }

    /**
     * Hides loading, hands the summary to the order-placed screen as JSON, then leaves checkout
     * enabled for a return to this screen.
     */
    private fun showPlaceOrderResponse(summary: Summary) {
        setLoadingVisible(false)
        AppUtils.navigateIfPresentWithArgs(
            NavigationHelper.navController(this),
            R.id.action_order_review_fragment_to_order_placed_fragment,
            bundleOf(ARG_PLACE_ORDER_DATA to summary.toJson())
        )
        binding.secureCheckoutView.isEnableCheckout = true
    }

    fun showAddressActions(action: AddressAction) {
        val bottomSheet = AddressBottomSheetFragment().apply {
            // The sheet receives the action as its enum name.
            arguments =
                bundleOf("ARG_ADDRESS_ACTIONS" to action.name)
            onSelectListener = {
                when (val it: AddressSelection = SelectAddress(it)) {
                    is AddAddress -> {
                        if (action == AddressAction.AddBillingAddress) {
                            updateBillingSection(it.address)
                        }

                        if (action == AddressAction.AddDeliveryAddress || action == AddressAction.ChangeDeliveryAddress) {
                            updateBillingSection(it.address)
                        }

                        navigateToAddEditAddress(action)
                    }
                    is SelectAddress -> {
                        // A delivery action makes the chosen address the default delivery address
                        // in the view model.
                        if (action == AddressAction.ChangeDeliveryAddress || action == AddressAction.AddDeliveryAddress) {
                            orderReviewViewModel.setDefaultDeliveryAddress(it.address)
                        }
                        if (action == AddressAction.ChangeBillingAddress || action == AddressAction.AddBillingAddress) {
                            // For billing, the address is drawn only after updateBillingAddress
                            // returns, inside the fragment's lifecycle scope.
                            lifecycleScope.launch {
                                orderReviewViewModel.updateBillingAddress(it.address)
                                binding.billingAddressView.showSelectedAddress(it.address)
                            }
                        }
                    }
                }
            }
            // Adding a new address from the sheet goes straight to the address form with the
            // action the sheet passes back.
            onAddNewAddressListener = {
                navigateToAddEditAddress(it)
            }
        }
        val hasAddressActionsShown =
            childFragmentManager.findFragmentByTag(AddressBottomSheetFragment.TAG)
        // A freshly built sheet is never added yet, so the tag lookup alone keeps a second address
        // sheet from opening over the first.
        if (hasAddressActionsShown == null && !bottomSheet.isAdded) {
            bottomSheet.show(
                childFragmentManager,
                AddressBottomSheetFragment.TAG
            )
        }
    }

    fun navigateToWebPayment() {
        // The web payment screen gets the payment type that the view model currently holds.
        AppUtils.navigateIfPresentWithArgs(
            NavigationHelper.navController(this),
            R.id.action_to_web_payment_fragment,
            bundleOf("ARG_SELECTED_PAYMENT_METHOD" to orderReviewViewModel.getPaymentType())
        )
    }

    fun showDialog() {
        val paymentDialog = PaymentMethodSheet().apply {
            // A null pick is ignored; a chosen method is stored in the view model, then drawn
            // through the same lambda the selectedPaymentMethod observer uses.
            onItemSelected = {
                it?.let {
                    orderReviewViewModel.setPaymentType(it)
                    OrderReviewLambda(this@OrderReviewFragment, 9).invoke(it)
                }
            }
        }
        val isAdded =
            childFragmentManager.findFragmentByTag(PaymentMethodSheet.TAG)
        // As with the other sheets, the tag lookup is what keeps a second payment sheet from
        // opening.
        if (isAdded == null && !paymentDialog.isAdded)
            paymentDialog.show(
                childFragmentManager, PaymentMethodSheet.TAG
            )
    }

    /**
     * A delivery slot chosen in the schedule list is sent to the cart; the review is redrawn from
     * the response.
     */
    fun handleDeliverySlotClick(shipmentId: String, slotId: String, timeSlotId: String?) {
        // This lifecycleScope belongs to the fragment, not its view, so the slot request keeps
        // running across view recreation and ends only with the fragment.
        lifecycleScope.launch {
            loadOrderDetails(orderReviewViewModel, shipmentId, slotId, timeSlotId)
        }
    }

    fun showSnackBar(message: String) {
        // Every snackbar uses the same red colour, for errors and plain messages alike.
        snackBarHelper.showSnackbar(message, R.color.red_BC212D)
    }

    fun setLoadingVisible(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlayView.visibility = View.VISIBLE
            // A clickable overlay takes the taps, so the controls beneath it cannot be used while
            // loading.
            binding.loadingOverlayView.isClickable = true
            binding.progressBar.setProgressVisible(true)
        } else {
            binding.loadingOverlayView.visibility = View.GONE
            // Turning clickable off lets taps reach the controls beneath again once the overlay is
            // gone.
            binding.loadingOverlayView.isClickable = false
            binding.progressBar.setProgressVisible(false)
        }

    }

    companion object {
        const val initialIndex = 0
        /**
         * Holds the same key string that navigateToAddEditAddress passes as a literal.
         */
        const val ARG_ADDRESS_FORM_CONTEXT_ID = "ARG_ADDRESS_FORM_CONTEXT_ID"
        /**
         * Key under which the order-placed screen receives the summary JSON.
         */
        const val ARG_PLACE_ORDER_DATA = "ARG_PLACE_ORDER_DATA"
    }
}
