/*
 * Routes order review callbacks through one Function1 type whose caseId, fixed at construction,
 * decides both how the incoming value is cast and what is done with it. invoke sends ApiResource
 * updates to handleState, payment methods to onPaymentMethodSelected, and packaging and slot ids
 * to onPackagingIdSelected. Each of these switches on caseId a second time. Any caseId not listed
 * in invoke falls through to the order placement branch of handleState. Every branch reads and
 * writes views in fragment.binding and state in fragment.orderReviewViewModel, and some branches
 * create further handlers, such as case 8 wiring its bottom sheet to a case 13 instance.
 */
package app.orderreview

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.levelshoes.R
import app.giftmessage.GiftMessageState
import app.giftmessage.PackagingOptionsBottomSheet
import app.payment.CartMismatch
import app.payment.GrandTotalMismatch
import app.payment.OutOfStock
import app.payment.Unknown
import app.payment.PaymentType
import app.payment.PaymentError
import app.payment.NavigationHelper
import app.wrappers.ValueHolder
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.binding.OutOfStockSheet
import addressedit.AddressAction
import ui.listener.CheckedChangeListener
import com.levelshoes.databinding.GiftWrapLayoutBinding
import app.core2.JsonMapper
import com.bumptech.glide.Glide
import app.analytics4.AppUtils.errorTitleAndMessage
import app.utils.navigateFinal
import app.utils.navigateIfPresent
import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own beyond the fragment and caseId. Each caseId must receive the value
 * type invoke casts to for it, because a mismatched value fails its cast with ClassCastException;
 * cases 9 and 14 are the exception, since they use a safe cast.
 */
class OrderReviewLambda(
    val fragment: OrderReviewFragment,
    val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * Always returns Unit, so callers get no result. The else branch makes the when cover every
     * caseId, so every instance acts on every value it receives.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Case 0 tracks the billing address request, and the cast accepts an ApiResource with
            // any payload.
            0 -> { handleState(p1 as ApiResource<*>); return Unit }
            1 -> {
                // Case 1 receives the address action and a loading flag, in that order.
                val pair = p1 as Pair<*, *>
                val action = pair.first as AddressAction
                val loading = pair.second as Boolean
                // Acts only once a billing address update has stopped loading; other actions and
                // the loading emission are ignored.
                if (action == AddressAction.SET_BILLING_ADDRESS && !loading) {
                    // When the billing address view is hidden, the switch's checked state is
                    // inverted. The listener is detached first so this programmatic change does
                    // not reach CheckedChangeListener(fragment, 3), and the same listener is
                    // attached again afterwards; reversing that order would run the listener's
                    // code on the toggle.
                    if (fragment.binding.billingAddressView.visibility != View.VISIBLE) {
                        (fragment.binding.billingSwitchLayout.switchBilling as SwitchMaterial).setOnCheckedChangeListener(null)
                        (fragment.binding.billingSwitchLayout.switchBilling as SwitchMaterial).isChecked = (fragment.binding.billingSwitchLayout.switchBilling as SwitchMaterial).isChecked.not()
                        (fragment.binding.billingSwitchLayout.switchBilling as SwitchMaterial).setOnCheckedChangeListener(CheckedChangeListener(fragment, 3))
                    }
                }
                return Unit
            }
            // These cases all delegate to handleState, which switches on caseId again to pick the
            // views each request affects.
            2, 3, 5, 6, 7 -> { handleState(p1 as ApiResource<*>); return Unit }
            4 -> {
                // Case 4 handles a payment failure; subtypes other than the four matched below are
                // ignored.
                val state = p1 as PaymentError
                when (state) {
                    is CartMismatch -> {
                        // Both mismatch kinds show the error's message and then ask the view model
                        // to load the order review again, so the screen is rebuilt from fresh
                        // data.
                        fragment.showSnackBar(state.message)
                        fragment.orderReviewViewModel.reloadOrderReview()
                    }
                    is GrandTotalMismatch -> {
                        fragment.showSnackBar(state.message)
                        fragment.orderReviewViewModel.reloadOrderReview()
                    }
                    is OutOfStock -> {
                        // Builds the image list for the out of stock sheet from the products in
                        // the current order review summary. A product is listed when its sku has
                        // no entry in skuLevelStocks or its stock is below the requested quantity.
                        // With quantity 3, stock 2 is listed, stock 3 is not, and a missing sku
                        // counts as stock 0. A null stock response or summary gives an empty map
                        // or list rather than failing.
                        val oosProducts = ArrayList<String>()
                        val items = state.stockCheckResponse?.skuLevelStocks
                        val cartProducts = fragment.orderReviewViewModel.orderReview.value?.data?.summary?.products ?: emptyList()
                        val stockMap = items ?: emptyMap()
                        // Products with no stock left or less stock than the requested quantity
                        val filtered = cartProducts.filter { product ->
                            val stock = stockMap[product.sku]?.quantity ?: 0
                            stock == 0 || stock < product.quantity
                        }
                        // Products without an image url contribute an empty string, so the array
                        // still has one entry per listed product.
                        oosProducts.addAll(filtered.map { it.image?.url ?: "" })
                        fragment.childFragmentManager.let {
                            // The sheet is given an OrderReviewStepAction built with caseId 9. It
                            // is shown on the fragment's child fragment manager under
                            // OutOfStockSheet.TAG.
                            val bottomSheet = OutOfStockSheet.newInstance(
                                oosProducts.toTypedArray(),
                                OrderReviewStepAction(fragment, 9)
                            )
                            if (bottomSheet.isAdded.not())
                                bottomSheet.show(it, OutOfStockSheet.TAG)
                        }
                    }
                    is Unknown -> {
                        // Unknown errors are handled differently for KNET payments. The response
                        // body is converted into a NavigationHelper by writing it to JSON and
                        // reading it back, and any exception during either step gives null.
                        val response = state.body
                        val payMethod = fragment.orderReviewViewModel.getSelectedPaymentMethod()
                        if (payMethod?.type == PaymentType.KNET.type) {
                            val errorResponse = try {
                                val jsonMapper = JsonMapper()
                                jsonMapper.fromJson(
                                    NavigationHelper::class.java,
                                    jsonMapper.toJson(response)
                                )
                            } catch (ignored: Exception) {
                                null
                            }
                            (fragment.binding.paymentMethodView.binding.textError as MaterialTextView).apply {
                                visibility = View.VISIBLE
                                text = context.getString(R.string.generic_error_message)
                            }
                            val errorMessage = fragment.getString(R.string.generic_payment_fail_error_message)
                            fragment.showSnackBar(errorMessage)
                        } else {
                            fragment.showSnackBar(state.description)
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            // Case 8 opens the packaging options sheet with the given id preselected.
            8 -> { onPackagingIdSelected(p1 as String); return Unit }
            // Cases 9 and 14 use a safe cast, so a value that is not a PaymentMethod arrives as
            // null. Case 9 then shows the empty payment method state, while case 14 requires a
            // non-null method.
            9 -> { onPaymentMethodSelected(p1 as? PaymentMethod?); return Unit }
            // Case 10 receives the delivery slots. A non-empty list shows the schedule view and
            // passes it the items with the current language and store code, while an empty list
            // hides the view.
            10 -> {
                val items = p1 as List<*>
                if (items.isNotEmpty()){
                    fragment.binding.scheduleDeliveryView.visibility = View.VISIBLE
                    val language = fragment.orderReviewViewModel.configRepository.preferences.getLanguage()
                    val storeCode = fragment.orderReviewViewModel.storeRepository.getStoreCode()
                    fragment.binding.scheduleDeliveryView.setData(items, language, storeCode)
                } else {
                    fragment.binding.scheduleDeliveryView.visibility = View.GONE
                }
                return Unit
            }
            // Case 11 passes a slot id on to the view model.
            11 -> { onPackagingIdSelected(p1 as String); return Unit }
            // Case 12 opens the add or edit address screen for the given action.
            12 -> {
                val option = p1 as AddressAction
                fragment.navigateToAddEditAddress(option)
                return Unit
            }
            // Case 13 is the instance the packaging sheet calls back with the chosen packaging id.
            13 -> { onPackagingIdSelected(p1 as String); return Unit }
            14 -> { onPaymentMethodSelected(p1 as? PaymentMethod?); return Unit }
            else -> { handleState(p1 as ApiResource<*>); return Unit }
        }
    }

    /**
     * Maps one ApiResource status to view updates for the request identified by caseId; statuses
     * other than LOADING, SUCCESS and ERROR are ignored. Where an error branch shows a snackbar
     * from errorTitleAndMessage, the title is discarded and only the description is shown.
     */
    fun handleState(state: ApiResource<*>) { when (caseId) {
        // Case 0: while the billing address request loads, the billing switch is disabled. Success
        // or error re-enables it and hides its progress bar.
        0 -> {
            when (state.status) {
                ResourceStatus.LOADING -> {
                    fragment.binding.run {
                        (billingSwitchLayout.switchBilling as SwitchMaterial).isEnabled = false
                        billingAddressView.setLoading(true)
                    }
                }
                ResourceStatus.SUCCESS -> {
                    fragment.binding.run {
                        (billingSwitchLayout.progressBar as CustomProgressBarView).visibility = View.GONE
                        (billingSwitchLayout.switchBilling as SwitchMaterial).isEnabled = true
                        billingAddressView.setLoading(false)
                    }
                }
                
                ResourceStatus.ERROR -> {
                    fragment.binding.run {
                        (billingSwitchLayout.progressBar as CustomProgressBarView).visibility = View.GONE
                        (billingSwitchLayout.switchBilling as SwitchMaterial).isEnabled = true
                        billingAddressView.setLoading(false)
                        (fragment.orderReviewViewModel.getBillingAddressError()).let {
                            billingAddressView.setError(it)
                        }
                        val (_, description) = errorTitleAndMessage(fragment.requireContext(), state.throwable)
                        fragment.showSnackBar(description)
                    }
                }
                else -> {}
            }
        }
        
        // Case 2 follows the delivery address update. The place order button is disabled while it
        // loads and stays disabled after an error, unlike case 3, which re-enables it.
        2 -> {
            when (state.status) {
                ResourceStatus.LOADING -> {
                   fragment.binding.run {
                        deliveryView.setAddressLoading(true)
                        scheduleDeliveryView.setLoading(true)
                        grandTotalView.setButtonEnabled(false)
                    }
                }
                ResourceStatus.SUCCESS -> {
                    fragment.binding.run {
                        deliveryView.setAddressLoading(false)
                        scheduleDeliveryView.setLoading(false)
                        grandTotalView.setButtonEnabled(true)
                    }
                }
                ResourceStatus.ERROR -> {
                    fragment.binding.run {
                        deliveryView.setAddressLoading(false)
                        deliveryView.setError(fragment.orderReviewViewModel.getDeliveryError())
                        scheduleDeliveryView.setLoading(false)
                        grandTotalView.setButtonEnabled(false)
                        val (_, description) = errorTitleAndMessage(fragment.requireContext(), state.throwable)
                        fragment.showSnackBar(description)
                    }
                }
                else -> {}
            }
        }
        
        // Case 3 follows the contact details update with the same view steps as case 2, except
        // that an error re-enables the place order button and sets no error on the delivery view.
        3 -> {
            when (state.status) {
                ResourceStatus.LOADING -> {
                    fragment.binding.run {
                        deliveryView.setContactLoading(true)
                        scheduleDeliveryView.setLoading(true)
                        grandTotalView.setButtonEnabled(false)
                    }
                }
                ResourceStatus.SUCCESS -> {
                    fragment.binding.run {
                        deliveryView.setContactLoading(false)
                        scheduleDeliveryView.setLoading(false)
                        grandTotalView.setButtonEnabled(true)
                    }
                }
                ResourceStatus.ERROR -> {
                    fragment.binding.run {
                        deliveryView.setContactLoading(false)
                        scheduleDeliveryView.setLoading(false)
                        grandTotalView.setButtonEnabled(true)
                        val (_, description) = errorTitleAndMessage(fragment.requireContext(), state.throwable)
                        fragment.showSnackBar(description)
                    }
                }
                else -> {}
            }
        }
        
        // Case 5 follows a gift wrap or gift message update, and the progress indicator shown
        // while loading depends on the packaging view's giftWrapAction. ON and OFF show the
        // message progress, UPDATE, ADD and REMOVE show the packaging progress, and any other
        // value shows neither.
        5 -> {
            when (state.status) {
                ResourceStatus.LOADING -> {
                    fragment.binding.grandTotalView.setButtonEnabled(false)
                    when (fragment.binding.packagingView.giftWrapAction) {
                        GiftMessageState.ON, GiftMessageState.OFF -> fragment.binding.packagingView.showMessageProgress(true)
                        GiftMessageState.UPDATE, GiftMessageState.ADD, GiftMessageState.REMOVE -> fragment.binding.packagingView.showPackagingProgress(true)
                        else -> Unit
                    }
                }
                // Success hides both indicators, whichever one was shown.
                ResourceStatus.SUCCESS -> {
                    fragment.binding.run {
                        grandTotalView.setButtonEnabled(true)
                        packagingView.showPackagingProgress(false)
                        packagingView.showMessageProgress(false)
                        // Only ON and OFF change the gift wrap group's visibility; the other
                        // actions leave it as it was.
                        if (packagingView.giftWrapAction == GiftMessageState.ON)
                            ((packagingView.binding.giftWrapLayout as GiftWrapLayoutBinding).groupGiftWrap as Group).visibility = View.VISIBLE
                        if (packagingView.giftWrapAction == GiftMessageState.OFF)
                            ((packagingView.binding.giftWrapLayout as GiftWrapLayoutBinding).groupGiftWrap as Group).visibility = View.GONE
                        // Packaging is redrawn from the option whose id the response marks as
                        // selected; a null response passes a null id.
                        fragment.showPackaging(
                            fragment.orderReviewViewModel.getPackagingOption((state.data as OrderReviewResponse?)?.selectedPackagingOptionID)
                        )
                        // message is used as a string resource id and is shown through
                        // snackBarHelper only when set.
                        packagingView.message?.let { fragment.snackBarHelper.showSnackbar(fragment.getString(it)) }
                    }
                }
                // On error, the button is re-enabled and toggleGiftWrap is called on the packaging
                // view before the snackbar appears.
                ResourceStatus.ERROR -> {
                    fragment.binding.run {
                        grandTotalView.setButtonEnabled(true)
                        packagingView.toggleGiftWrap()
                        val (_, description) = errorTitleAndMessage(fragment.requireContext(), state.throwable)
                        fragment.showSnackBar(description)
                    }
                }
                else -> {}
            }
        }
        
        // Case 6 follows the full order review load and fills the tabs, packaging, payment,
        // summary, total and footer sections. LOADING shows the screen-wide loader and disables
        // both the place order button and the fulfilment tabs.
        6 -> {
            when (state.status) {
                ResourceStatus.LOADING -> {
                    fragment.setLoadingVisible(true)
                    fragment.binding.run {
                        grandTotalView.setButtonEnabled(false)
                        tabsView.setTabsEnabled(false)
                    }
                }
                ResourceStatus.SUCCESS -> {
                    fragment.setLoadingVisible(false)
                    fragment.binding.run {
                        grandTotalView.setButtonEnabled(true)
                        tabsView.setTabsEnabled(true)
                        contentView.visibility = View.VISIBLE
                    }
                    (state.data!! as OrderReviewResponse).let { data ->
                        val fulfillmentOps = data.fulfilmentOptions
                        // Tabs are shown only when there are at least two fulfilment options and a
                        // non-empty selected type. One option, no options or a missing selection
                        // hides them.
                        val selected = data.selectedFulfilmentType
                        
                        if (!fulfillmentOps.isNullOrEmpty() && fulfillmentOps.size != 1 &&
                            !selected.isNullOrEmpty()) {
                            fragment.binding.tabsView.tabs = fulfillmentOps
                            fragment.binding.tabsView.setSelectedTab(selected)
                            fragment.binding.tabsView.visibility = View.VISIBLE
                        } else {
                            fragment.binding.tabsView.visibility = View.GONE
                        }
                
                        // Packaging is shown for the selected option when the response offers any
                        // packaging options; otherwise the whole packaging view is hidden.
                        if (!data.packagingOptions.isNullOrEmpty()) {
                            fragment.showPackaging(
                                fragment.orderReviewViewModel.getPackagingOption(data.selectedPackagingOptionID)
                            )
                        } else {
                            fragment.binding.packagingView.visibility = View.GONE
                        }
                
                        // Payment methods are shown only for a non-free order that offers at least
                        // one method. Otherwise both the payment view and the billing section are
                        // hidden, and no selection is made.
                        if (!data.paymentMethods.isNullOrEmpty() && fragment.orderReviewViewModel.isFreeOrder().not()) {
                            val viewModel = fragment.orderReviewViewModel
                            // The list used for matching comes from the view model's current order
                            // review, not from the response object being handled.
                            val paymentMethods = viewModel.orderReview.value?.data
                                ?.paymentMethods ?: emptyList()
                            val currentSelection = viewModel.getSelectedPaymentMethod()
                            // Keep the current selection while it is still offered, else fall back to the
                            // response's selected method, then to Google Pay
                            if (currentSelection != null && paymentMethods.any { it.type == currentSelection.type }) {
                                viewModel.paymentMethodSelection.value = currentSelection
                            } else {
                                // When the current selection's type is no longer offered, the
                                // method whose id equals selectedPaymentMethodID is chosen
                                // instead. If no id matches, the first Google Pay method is taken,
                                // and the selection becomes null when none is offered.
                                val selectedPaymentMethodId =
                                    viewModel.orderReview.value?.data?.selectedPaymentMethodID ?: ""
                                val selectedMethod = (viewModel.orderReview.value?.data?.paymentMethods ?: emptyList())
                                    .firstOrNull { it.id == selectedPaymentMethodId }
                                if (selectedMethod != null) {
                                    viewModel.paymentMethodSelection.value = selectedMethod
                                } else {
                                    viewModel.paymentMethodSelection.value =
                                        paymentMethods.firstOrNull { it.type == PaymentType.GOOGLE_PAY.type }
                                }
                            }
                            fragment.binding.paymentMethodView.visibility = View.VISIBLE
                        } else {
                            fragment.binding.paymentMethodView.visibility = View.GONE
                            fragment.hideBillingSection()
                        }
                
                        // A missing summary hides the order summary view.
                        if (data.summary != null) {
                            fragment.binding.orderSummaryView.visibility = View.VISIBLE
                            fragment.binding.orderSummaryView.setOrderSummary(data.summary)
                        } else {
                            fragment.binding.orderSummaryView.visibility = View.GONE
                        }
                
                        // A missing price breakdown shows an empty total and keeps the place order
                        // button disabled, because the button is enabled only when the breakdown
                        // exists; this overrides the enabling done at the start of this branch.
                        val priceBreakdown = data.summary?.priceBreakdown
                        fragment.binding.grandTotalView.setGrandTotalValue(priceBreakdown ?: emptyList())
                        fragment.binding.grandTotalView.setButtonEnabled(priceBreakdown != null)
                        fragment.binding.grandTotalView.setTitle(fragment.getString(R.string.order_review_fragment_place_order))
                        val footer = data.footer
                        // The footer highlights the first case-insensitive match of the trimmed
                        // underlinedText with a semibold style and an underline. For the text "By
                        // placing order you accept Terms" and underlinedText " terms ", the search
                        // term is "terms", start is 28 and end is 33. No match, or a null or blank
                        // underlinedText, leaves the text unstyled.
                        if (footer != null) {
                            fragment.binding.run {
                                val context = fragment.requireContext()
                                val text = footer.text
                                val underlinedText = footer.underlinedText?.trim()
                                footerView.text = if (!underlinedText.isNullOrEmpty()) {
                                    SpannableString(text).apply {
                                        val start = indexOf(underlinedText, ignoreCase = true)
                                        if (start != -1) {
                                            val end = underlinedText.length + start
                                            setSpan(TextAppearanceSpan(context, R.style.TextSemiBoldStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }
                                    }
                                } else {
                                    SpannableString(text)
                                }
                                footerView.visibility = View.VISIBLE
                            }
                        } else {
                            fragment.binding.footerView.visibility = View.GONE
                        }
                        // isProcessing limits the load_checkout analytics to the first successful
                        // load after the flag is set. The flag is cleared before logging, so later
                        // loads skip it, and it is cleared even when getAnalytics returns null.
                        // The same event name and payment type go to both EcommerceAnalytics and
                        // AnalyticsEvents.
                        fragment.orderReviewViewModel.let { viewModel ->
                            if (viewModel.isProcessing) {
                                viewModel.isProcessing = false
                                viewModel.getAnalytics()?.let { analytics ->
                                    EcommerceAnalytics.logCartEvent(
                                        "load_checkout",
                                        analytics,
                                        analytics.items?.let { EcommerceAnalytics.toItemBundleArrayMapped(it) },
                                        viewModel.getPaymentType()
                                    )
                                    AnalyticsEvents.trackCheckoutItemsWithDefaults(
                                        analytics,
                                        analytics.items,
                                        "load_checkout",
                                        viewModel.getPaymentType()
                                    )
                                }
                            }
                        }
                    }
                }
                // A failed load re-enables the tabs but leaves the place order button disabled.
                ResourceStatus.ERROR -> {
                    fragment.setLoadingVisible(false)
                    fragment.binding.run {
                        grandTotalView.setButtonEnabled(false)
                        tabsView.setTabsEnabled(true)
                        val (_, description) = errorTitleAndMessage(fragment.requireContext(), state.throwable)
                        fragment.showSnackBar(description)
                    }
                }
                else -> {}
            }
        }
        
        // Case 7 follows a packaging option update. On error, the packaging view is redrawn from
        // the selected packaging id of the current order review, which replaces whatever option
        // the view showed; a missing id is passed on as an empty string.
        7 -> {
            when (state.status) {
                ResourceStatus.LOADING -> {
                    fragment.binding.packagingView.setLoading(true)
                }
                ResourceStatus.SUCCESS -> {
                    fragment.binding.packagingView.setLoading(false)
                }
                ResourceStatus.ERROR -> {
                    fragment.binding.run {
                        packagingView.setLoading(false)
                        fragment.showPackaging(
                            fragment.orderReviewViewModel.getPackagingOption(fragment.orderReviewViewModel.orderReview.value?.data?.selectedPackagingOptionID ?: "")
                        )
                        val (_, description) = errorTitleAndMessage(fragment.requireContext(), state.throwable)
                        fragment.showSnackBar(description)
                    }
                }
                else -> {}
            }
        }
        
        else -> {
            // Any other caseId follows order placement, and LOADING and both outcomes drive the
            // screen-wide loader.
            when (state.status) {
                ResourceStatus.LOADING -> fragment.setLoadingVisible(true)
                ResourceStatus.SUCCESS -> {
                    fragment.setLoadingVisible(false)
                    // Without the placed order's JSON, nothing navigates.
                    (state.data as? com.garnelia.levelshoes.ui.payment.PaymentSession.PaymentResponseDomain)?.order
                        ?.let { data ->
                            fragment.webPaymentViewModel.run {
                                // Before navigating, a pending order held by the web payment view
                                // model is cancelled through the orders repository, and
                                // pendingOrderNumber is cleared, so neither remains once the order
                                // has succeeded.
                                if (hasPendingOrder()) ordersRepository.cancelPendingOrder()
                                pendingOrderNumber = null
                            }
                            // navigateFinal goes to the order success screen, carrying the order
                            // JSON under ORDER_RESPONSE and the view model's payment type under
                            // PAYMENT_TYPE.
                            NavigationHelper.findNavController(fragment).navigateFinal(
                                R.id.action_to_order_success_fragment,
                                Bundle().apply {
                                    putString("ORDER_RESPONSE", data)
                                    putString("PAYMENT_TYPE", fragment.orderReviewViewModel.getPaymentType())
                                }
                            )
                        }
                }
                ResourceStatus.ERROR -> {
                    fragment.setLoadingVisible(false)
                    // When the throwable is the error response type matched here, it is mapped to
                    // a payment error and posted to paymentErrorEvent wrapped in a ValueHolder, so
                    // whatever observes that event handles it rather than this branch. Any other
                    // throwable shows a snackbar directly.
                    when (state.throwable) {
                        is LevelShoesErrorResponse -> {
                            mapErrorResponse(
                                fragment.requireContext(),
                                state.throwable
                            ).let {
                                fragment.orderReviewViewModel.paymentErrorEvent.value = ValueHolder(it)
                            }
                        }
                        else -> {
                            val (_, description) = errorTitleAndMessage(fragment.requireContext(), state.throwable)
                            fragment.showSnackBar(description)
                        }
                    }
                }
                else -> {}
            }
        }
    } }

    /**
     * Case 9 draws the chosen payment method into the payment method view; every other caseId,
     * such as case 14 through invoke, acts on the user's choice.
     */
    fun onPaymentMethodSelected(method: PaymentMethod?) { when (caseId) {
        9 -> {
            val binding = fragment.binding
            val creditCard = fragment.orderReviewViewModel.getSavedCard()
            val language = fragment.orderReviewViewModel.configRepository.preferences.getLanguage()
            val paymentMethodView = binding.paymentMethodView
            paymentMethodView.binding.run {
                // With no method, only the title remains; the content, action, description, error
                // and method list are all hidden.
                if (method == null) {
                    titleText.visibility = View.VISIBLE
                    contentView.visibility = View.GONE
                    actionView.visibility = View.GONE
                    textDescription.visibility = View.GONE
                    textError.visibility = View.GONE
                    recycler.visibility = View.GONE
                } else {
                    actionView.visibility = View.VISIBLE
                    contentView.visibility = View.VISIBLE
                    titleText.visibility = View.GONE
                    // A method is drawn as a card only when its type is a credit card type and a
                    // saved card exists; otherwise a card type falls through to the name branches.
                    val isCreditCard = PaymentType.isCreditCardType(method.type) && creditCard != null
                    (actionView as MaterialTextView).text = when {
                        // Card number is wrapped in LTR embedding marks for Arabic
                        isCreditCard -> "****${creditCard!!.cardNumber.takeLast(4)}".let {
                            // The card text is four asterisks followed by the last four digits,
                            // for example ****1234, and the marks are added only for language ar.
                            if (language == "ar") "\u202a$it\u202c" else it
                        }
                        // Methods with a bnplBreakdown append it in brackets and in a regular
                        // style. For the name "Pay Later" and breakdown "4 x 100", the text is
                        // "Pay Later (4 x 100)", with the bracketed part running from 10 to 19.
                        // Other methods show the name alone.
                        method.bnplBreakdown != null -> {
                            val context = paymentMethodView.context
                            val name = method.name
                            val bnplBreakdown = "(${method.bnplBreakdown})"
                            val spannable = SpannableString("$name $bnplBreakdown")
                            val start = spannable.indexOf(bnplBreakdown)
                            if (start >= 0) {
                                spannable.setSpan(
                                    TextAppearanceSpan(context, R.style.OrderReviewTextRegularStyle),
                                    start,
                                    bnplBreakdown.length + start,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            spannable
                        }
                        else -> method.name
                    }
                    // The icon comes from the saved card when the method is drawn as a card, and
                    // from the method otherwise. A null icon leaves the image untouched, and the
                    // icon's width and height fix the loaded size.
                    val imageResponse = if(isCreditCard) creditCard!!.icon else method.icon
                    imageResponse?.let {
                        Glide.with(contentView.context).load(it.url ?: "").override(it.width, it.height).into(contentView)
                    }
                    // The view keeps the selected type. The description is shown only for KNET,
                    // and any earlier error and the method list are hidden.
                    paymentMethodView.selectedPaymentType = method.type
                    textDescription.visibility = if (method.type == PaymentType.KNET.type) View.VISIBLE else View.GONE
                    textError.visibility = View.GONE
                    recycler.visibility = View.GONE
                    (closeButton as MaterialTextView).setTextColor(ContextCompat.getColor(paymentMethodView.context, R.color.black_161515))
                    headerView.visibility = View.VISIBLE
                    // Only credit card types get the edit icon.
                    // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom,
                    // so for language en the icon sits on the right and for any other language on
                    // the left; non-card types clear both sides.
                    val compoundDrawable = if(PaymentType.isCreditCardType(method.type)) {
                        ContextCompat.getDrawable(root.context, R.drawable.ic_edit_20)
                    } else {
                        null
                    }
                    val drawable = if (language == "en") null to compoundDrawable else compoundDrawable to null
                    (actionView as MaterialTextView).setCompoundDrawablesWithIntrinsicBounds(
                        drawable.first,
                        null,
                        drawable.second,
                        null
                    )
                }
            }
        }
        else -> {
            // Requires a non-null method. Choosing a credit card type with no saved card opens the
            // add card screen and does not select the method; any other choice is handed to
            // selectPaymentMethod.
            method!!.let {
                if (PaymentType.isCreditCardType(method.type) && fragment.orderReviewViewModel.getSavedCard() == null) {
                    NavigationHelper.findNavController(fragment).navigateIfPresent(R.id.action_order_review_to_add_credit_debit_fragment)
                } else {
                    fragment.orderReviewViewModel.selectPaymentMethod(method)
                }
            }
        }

    } }

    /**
     * Case 8 opens the packaging sheet and case 11 updates the delivery slot. Every other caseId,
     * such as case 13 through the sheet, applies a packaging choice.
     */
    fun onPackagingIdSelected(selectedId: String) {  when (caseId) {
        8 -> {
            // The sheet gets the current id under ARG_SELECTED_PACKAGING_ID and reports a choice
            // through a new case 13 instance, which redraws the packaging and saves the choice.
            val packagingOptionsBottomSheet = PackagingOptionsBottomSheet()
            packagingOptionsBottomSheet.let { bottomSheet ->
                bottomSheet.arguments = Bundle().apply {
                    putString("ARG_SELECTED_PACKAGING_ID", selectedId)
                }
                bottomSheet.onPackagingSelected = { OrderReviewLambda(fragment, 13).invoke(it) }
                // A sheet already present under the tag blocks a second one, so repeated taps do
                // not stack sheets.
                if (fragment.childFragmentManager.findFragmentByTag(PackagingOptionsBottomSheet.TAG) == null) {
                    if (!bottomSheet.isAdded) {
                        bottomSheet.show(fragment.childFragmentManager, PackagingOptionsBottomSheet.TAG)
                    }
                }
            }
        }
        
        11 -> {
            fragment.orderReviewViewModel.apply {
                // updateSelectedSlot is launched in viewModelScope without a dispatcher, unlike
                // the packaging update below, which runs on Dispatchers.IO.
                viewModelScope.launch {
                    updateSelectedSlot(selectedId)
                }
            }
        }
        
        else -> {
            // The chosen option is drawn at once, and updatePackagingOption then runs on
            // Dispatchers.IO inside viewModelScope, so the view changes before the update
            // completes or fails.
            fragment.showPackaging(
                fragment.orderReviewViewModel.getPackagingOption(selectedId)
            )
            fragment.orderReviewViewModel.apply {
                viewModelScope.launch(Dispatchers.IO) {
                    updatePackagingOption(selectedId)
                }
            }
        }
    } }
}
