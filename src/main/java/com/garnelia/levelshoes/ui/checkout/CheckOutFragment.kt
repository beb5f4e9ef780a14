/*
 * Runs the checkout screen: it copies the choices held in the activity-scoped
 * CheckOutInteractionViewModel into CheckOutViewModel, inflates the checkout layout and fills its
 * localized labels. The chosen delivery method and address decide whether the payment section is
 * enabled. updatePaymentUi then picks or clears a payment method from the grand total and stored
 * toggles, and shows that method's label, note and icon. updateConfirmButton enables Place Order
 * from the deliveryMethod and paymentMethod strings, and it runs again on resume and on every
 * payment state change. binding exists only after onCreateView, so every method that touches the
 * views must run after it.
 */
package com.garnelia.levelshoes.ui.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import base.BaseCheckOutFragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnelia.levelshoes.databinding.FragmentCheckOutBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.shoppingbag.ShoppingBagViewModel
import com.garnelia.levelshoes.utils.CustomBadgeCount
import com.levelshoes.R

import ea.g_2

import helpers.DialogHelper
import helpers.TranslationKeys

/**
 * shoppingBagViewModel and paymentMethodViewModel are scoped to this fragment and are made anew
 * with it. The other three view models are scoped to the host activity, so the delivery and
 * payment method screens reached from here see the same instances.
 */
class CheckOutFragment : BaseCheckOutFragment() {

    companion object {
        /**
         * Count that onActivityCreated puts on the activity's badge, so the badge reads zero while
         * checkout is shown.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, so updateGiftWrapState, updatePaymentUi and
     * updateConfirmButton depend on the view having been created.
     */
    lateinit var binding: FragmentCheckOutBinding

    val shoppingBagViewModel: ShoppingBagViewModel by viewModels()

    /**
     * Receives the values copied in onCreateView. Being activity-scoped, those copies outlive this
     * fragment's view.
     */
    val checkOutViewModel: CheckOutViewModel by activityViewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    val paymentMethodViewModel: PaymentMethodViewModel by viewModels()

    /**
     * Holds the deliveryMethod and paymentMethod strings that drive every enable and visibility
     * decision here; an empty string means no choice has been made yet.
     */
    val checkOutInteractionViewModel: CheckOutInteractionViewModel by activityViewModels()

    /**
     * Written only by the lambda in the "cod" branch of updatePaymentUi.
     */
    var isPaymentSelected = false // Initially, payment is not selected
    lateinit var navBar: BottomNavigationView
    lateinit var badge: CustomBadgeCount
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Written only by the lambda passed in refreshAnalytics, which sets it back to false.
     */
    var isSelectionPending = false
    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as the AndroidX result API requires. The result handler
     * only clears fileChooserCallback.
     */
    val fileChooserLauncher =
        registerForActivityResult(c.b_2()) {
            fileChooserCallback = null
        }

    /**
     * Runs each time the screen shows a selected delivery address; the lambda handed over here
     * resets isSelectionPending.
     */
    fun refreshAnalytics() {
        nb.a_2.c().b().e {
            isSelectionPending = false
        }
        nb.a_2.c().a()
    }

    inner class ScriptMessageBridge {
        @JavascriptInterface
        fun postMessage(message: String?) {
            view?.post {
                Log.e("Chk", "Message from JS: $message")
            }
        }
    }

    /**
     * Same pattern as ScriptMessageBridge, logging under a different tag.
     */
    inner class WebMessageBridge {
        @JavascriptInterface
        fun postMessage(message: String?) {
            // This will run on some JS thread – return to UI-thread if needed
            view?.post {
                Log.e("Tap", "Message from JS: $message")
            }
        }
    }


    /**
     * Only reflects the stored gift wrap flag and never writes it; a missing key counts as off. It
     * is run when the toolbar's right icon is tapped.
     */
    fun updateGiftWrapState() {
        val isGiftWrapActive = checkOutViewModel.giftWrapRepository.localPreferences.sharedPreferences
            .getBoolean("KEY_GIFT_WRAP_STATE", false)

        binding.textGiftWrap.apply {
            val language = checkOutViewModel.currentLanguage()
            // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right slots rather
            // than start and end, so the language is checked by hand. For "ar" the check sits on
            // the left; for any other language it sits on the right.
            if (isGiftWrapActive) {
                val drawable = f.a_2.a(context, R.drawable.ic_baseline_check_24)
                setCompoundDrawablesWithIntrinsicBounds(
                    if (language == "ar") {
                        drawable  // Left
                    } else {
                        null
                    },
                    null,  // Top
                    if (language == "ar") {
                        null
                    } else {
                        drawable
                    },  // Right,
                    null  // Bottom
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        // GONE rather than INVISIBLE, so the hidden details take no space in the layout.
        val wrapViewVisible = if (isGiftWrapActive) View.VISIBLE else View.GONE
        // Show or hide the gift wrap details
        binding.layoutGiftWrapDetails.visibility = wrapViewVisible
    }

    /**
     * Walks checkOutViewModel.cartTotal rather than the value the observer receives. A null cart
     * or item list does nothing. The flag is only ever set to true here, so it is not reset when
     * no item matches. When several items match, the last one wins: for items with identifiers A
     * (not in the config), B and C (both in it), popUpIdentifier ends as C.
     */
    fun syncPopUpIdentifiers() {
        checkOutViewModel.cartTotal?.items?.forEach { item ->
            val itemPopUpIndentifer = item.extensionAttributes?.popUpIdentifier
            val popUpData = checkOutViewModel.popUpConfig()

            if (popUpData != null && itemPopUpIndentifer != null &&
                popUpData.containsKey(itemPopUpIndentifer)
            ) {
                checkOutInteractionViewModel.hasPopUpItem = true
                checkOutInteractionViewModel.popUpIdentifier =
                    item.extensionAttributes?.popUpIdentifier ?: ""
            }
        }
    }

    /**
     * Hides the activity's bottom navigation and badge while checkout is shown and resets the
     * badge count to DEFAULT_INDEX.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Get a reference to the BottomNavigationView
        navBar = requireActivity().findViewById(R.id.bottom_navigation)
        badge = requireActivity().findViewById(R.id.badge_count)
        navBar.visibility = View.GONE
        badge.visibility = View.GONE
        badge.setCount(DEFAULT_INDEX)
    }

    /**
     * Acts only on request code 1 while a WebView callback is pending. A multi-select result is
     * read from clipData. The single dataString is used only when clipData gave no URIs, so the
     * same file is not added twice. Three picked files give three URIs, while a lone pick reported
     * only through dataString gives one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = fileChooserCallback
        if (requestCode == 1 && callback != null) {
            val results = ArrayList<Uri>()
            if (resultCode == Activity.RESULT_OK && data != null) {
                // This is the image/file result (could be multiple)
                val dataString = data.dataString
                val clipData = data.clipData

                // Handle multiple files if selected
                if (clipData != null) {
                    results.clear()
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results.add(item.uri)
                    }
                }

                // Handle single file if selected
                if (dataString != null && results.isEmpty()) {
                    results.clear()
                    results.add(Uri.parse(dataString))
                }
            }

            // Send results back to WebView
            callback.onReceiveValue(results.toTypedArray())
            // Cleared after one delivery, so a later result cannot answer the same WebView request
            // again.
            fileChooserCallback = null
        }
    }

    /**
     * Copies state from the interaction view model before inflating, so that checkout code reading
     * checkOutViewModel sees the latest choices.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
    // Card fields are copied only for "cc"; for any other method, checkOutViewModel keeps whatever
    // card values it already held.
    if(checkOutInteractionViewModel.paymentMethod=="cc"){
        checkOutViewModel.cardNumber = checkOutInteractionViewModel.cardNumber
        checkOutViewModel.cardHolderName = checkOutInteractionViewModel.cardHolderName
        checkOutViewModel.cardExpiryMonth = checkOutInteractionViewModel.cardExpiryMonth
        checkOutViewModel.cardExpiryYear = checkOutInteractionViewModel.cardExpiryYear
        checkOutViewModel.cardType = checkOutInteractionViewModel.cardType
    }
        checkOutViewModel.checkoutOption = checkOutInteractionViewModel.checkoutOption
        checkOutViewModel.deliveryNote = checkOutInteractionViewModel.deliveryNote
        checkOutViewModel.dhBookingsPolicyDisplayMessage = checkOutInteractionViewModel.dhBookingsPolicyDisplayMessage
        checkOutViewModel.displayMessage = checkOutInteractionViewModel.displayMessage
        checkOutViewModel.premiumPickupNote = checkOutInteractionViewModel.premiumPickupNote
        checkOutViewModel.prepickPopupLabel = checkOutInteractionViewModel.prepickPopupLabel

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_check_out,
            container,
            false,
            null
        ) as FragmentCheckOutBinding
        return binding.root

    }

    /**
     * Choices may have changed on the delivery or payment screens while this one was paused, so
     * the button state is worked out again.
     */
    override fun onResume() {
        super.onResume()
        updateConfirmButton()
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(mainViewModel.localizedString(requireContext(), TranslationKeys.CHECKOUT_TITLE))
        binding.textGiftWrap.text = mainViewModel.localizedString(requireContext(), TranslationKeys.GIFT_WRAP)
        binding.textDeliveryAddressTitle.text = mainViewModel.localizedString(requireContext(), TranslationKeys.DELIVERY_ADDRESS)
        binding.textAddAddress.text = mainViewModel.localizedString(requireContext(), TranslationKeys.ADD_DELIVERY_ADDRESS)
        binding.textPaymentTitle.text = mainViewModel.localizedString(requireContext(), TranslationKeys.PAYMENT)
        binding.textPaymentMethod.text = mainViewModel.localizedString(requireContext(), TranslationKeys.SELECT_PAYMENT_METHOD)
        // Set once per view creation. updatePaymentUi changes the payment label but never this
        // button text.
        binding.buttonPlaceOrder.text = if (checkOutInteractionViewModel.paymentMethod == "tabby") {
            mainViewModel.localizedString(requireContext(), TranslationKeys.PAY_WITH_TABBY)
        } else if (checkOutInteractionViewModel.paymentMethod == "tamara") {
            mainViewModel.localizedString(requireContext(), TranslationKeys.PAY_WITH_TAMARA)
        } else {
            mainViewModel.localizedString(requireContext(), TranslationKeys.PLACE_ORDER)
        }
        binding.textStoreCredit.text = mainViewModel.localizedString(requireContext(), TranslationKeys.STORE_CREDIT)
        binding.toolbar.setOnRightIconClick {
            updateGiftWrapState()
        }

        d9.a_2.k(this).i {
            paymentMethodViewModel.getPaymentMethods(null)
        }
        // The emitted cart is ignored; each emission only triggers syncPopUpIdentifiers.
        shoppingBagViewModel.cartData.observe(viewLifecycleOwner, Observer {
        syncPopUpIdentifiers()
        })
        binding.layoutDeliveryAddress.setOnClickListener {
            findNavController().navigate(R.id.deliveryFragment)
        }
        // Three cases: "home" needs an address, "click_and_collect" needs none, and anything else,
        // including an empty string, shows the add-address prompt.
        if (checkOutInteractionViewModel.deliveryMethod == "home") {
            // Wrapping the branch in run lets return@run skip the dimming step at the end once an
            // address has been shown.
            run {
                if (checkOutViewModel.hasSavedAddresses()) {
                    checkOutViewModel.shippingMethodCode = checkOutInteractionViewModel.shippingMethodCode
                    checkOutViewModel.customerEmail = checkOutInteractionViewModel.customerEmail
                    checkOutInteractionViewModel.deliveryMethod = "home"
                    checkOutInteractionViewModel.selectedAddress =
                        checkOutInteractionViewModel.customerRequest?.customer?.addresses?.get(0)
                    checkOutViewModel.shippingAddress =
                        checkOutInteractionViewModel.customerRequest?.customer?.addresses?.get(0)
                    checkOutViewModel.customerAddresses =
                        checkOutInteractionViewModel.customerRequest?.customer?.addresses
                    checkOutViewModel.setIsdCode(checkOutInteractionViewModel.isdCode)
                    checkOutViewModel.phoneNumber(checkOutInteractionViewModel.phoneNumber)
                    // checkoutType 0 shows the first saved customer address. Any other value needs
                    // a non-empty guestAddress and a selectedAddress before the payment section
                    // opens.
                    if (checkOutInteractionViewModel.checkoutType == 0) {
                        if (checkOutInteractionViewModel.selectedAddress != null) {
                            binding.textDeliveryAddress.text =
                                checkOutInteractionViewModel.customerRequest?.customer?.addresses?.get(0)
                                    ?.let { DialogHelper.formatAddress(requireContext(), it) }
                            binding.imageAddressSelected.visibility = View.VISIBLE
                            binding.textDeliveryAddress.visibility = View.VISIBLE
                            binding.textDeliveryAddressTitle.setTextColor(Color.BLACK)
                            refreshAnalytics()
                            binding.layoutPaymentMethod.isEnabled = true
                            binding.layoutPaymentMethod.isClickable = true
                            binding.textAddAddress.visibility = View.GONE
                            // Leaves the payment section enabled and skips the dimming below.
                            return@run
                        } else {
                            binding.textAddAddress.visibility = View.VISIBLE
                            binding.layoutPaymentMethod.isEnabled = false
                        }
                    } else {

                        if (checkOutInteractionViewModel.guestAddress.length > 0) {
                            if (checkOutInteractionViewModel.selectedAddress != null) {
                                binding.textDeliveryAddress.text =
                                    DialogHelper.formatGuestAddress(checkOutInteractionViewModel)
                                binding.textDeliveryAddress.visibility = View.VISIBLE
                                binding.textDeliveryAddressTitle.setTextColor(Color.BLACK)
                                binding.imageAddressSelected.visibility = View.VISIBLE
                                refreshAnalytics()
                                binding.layoutPaymentMethod.isEnabled = true
                                binding.layoutPaymentMethod.isClickable = true
                                binding.textAddAddress.visibility = View.GONE
                                return@run
                            } else {
                                binding.textAddAddress.visibility = View.VISIBLE
                                binding.layoutPaymentMethod.isEnabled = false
                            }
                        } else {
                            // Clearing deliveryMethod makes updateConfirmButton and
                            // updatePaymentUi treat the delivery as not chosen.
                            checkOutInteractionViewModel.deliveryMethod = ""
                            binding.layoutPaymentMethod.isEnabled = false
                        }
                    }

                } else {
                    // Without saved addresses, defaultAddress() is tried instead; a null result
                    // falls through to the add-address prompt.
                    val home = checkOutViewModel.defaultAddress()
                    checkOutViewModel.shippingMethodCode = checkOutInteractionViewModel.shippingMethodCode
                    if (home != null) {
                        checkOutInteractionViewModel.deliveryMethod = "home"
                        checkOutInteractionViewModel.selectedAddress = home
                        checkOutViewModel.setIsdCode(checkOutInteractionViewModel.isdCode)
                        checkOutViewModel.phoneNumber(checkOutInteractionViewModel.phoneNumber)
                        if (checkOutInteractionViewModel.checkoutType == 0) {
                            binding.textDeliveryAddress.text = DialogHelper.formatAddress(
                                requireContext(),
                                home
                            )
                            binding.imageAddressSelected.visibility = View.VISIBLE
                            binding.textDeliveryAddress.visibility = View.VISIBLE
                            binding.textDeliveryAddressTitle.setTextColor(Color.BLACK)
                            refreshAnalytics()
                            binding.textAddAddress.visibility = View.GONE
                            return@run
                        } else {
                            if (checkOutInteractionViewModel.guestAddress.length > 0) {
                                binding.textDeliveryAddress.text =
                                    DialogHelper.formatGuestAddress(checkOutInteractionViewModel)
                                binding.textDeliveryAddress.visibility = View.VISIBLE
                                binding.textDeliveryAddressTitle.setTextColor(Color.BLACK)
                                binding.imageAddressSelected.visibility = View.VISIBLE
                                refreshAnalytics()
                                binding.layoutPaymentMethod.isEnabled = true
                                binding.layoutPaymentMethod.isClickable = true
                                binding.textAddAddress.visibility = View.GONE
                                return@run
                            } else {
                                checkOutInteractionViewModel.deliveryMethod = ""
                                binding.layoutPaymentMethod.isEnabled = false
                            }
                        }
                    } else {
                        // No address of any kind: hide the address text and tick and ask the user
                        // to add one.
                        binding.textDeliveryAddress.visibility = View.GONE
                        binding.textAddAddress.visibility = View.VISIBLE
                        binding.imageAddressSelected.visibility = View.GONE
                        binding.layoutPaymentMethod.isEnabled = false
                    }
                }

                // No usable address: keep the payment section dimmed
                binding.layoutPaymentMethod.isClickable = false
                // transitionAlpha exists from API 29 (Q). It multiplies with the view's own alpha,
                // so 0.5 halves the shown opacity, while older devices keep full opacity and rely
                // on the disabled state alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.textPaymentTitle.transitionAlpha = (0.5f)
                    binding.textPaymentMethod.transitionAlpha = (0.5f)
                    binding.imagePaymentArrow.transitionAlpha = (0.5f)
                    binding.textPaymentNote.transitionAlpha = (0.5f)
                }
            }
        } else if (checkOutInteractionViewModel.deliveryMethod == "click_and_collect") {
            checkOutViewModel.customerEmail = checkOutInteractionViewModel.customerEmail
            checkOutViewModel.customerAddresses = checkOutInteractionViewModel.customerRequest?.customer?.addresses
            binding.textDeliveryAddress.visibility = View.VISIBLE
            binding.textAddAddress.visibility = View.GONE
            binding.textDeliveryAddress.text = getString(R.string.click_and_collect)
            binding.textDeliveryAddressTitle.setTextColor(Color.BLACK)
            binding.imageAddressSelected.visibility = View.VISIBLE
            if (checkOutInteractionViewModel.paymentMethod == "cod") {
                checkOutInteractionViewModel.paymentMethod = ""
            }
        } else {
            binding.textDeliveryAddress.visibility = View.GONE
            binding.textAddAddress.visibility = View.VISIBLE
            binding.imageAddressSelected.visibility = View.GONE
        }
        updateConfirmButton()
        // The only action wired to Place Order here is checkKnetState, which does something only
        // when the method is "knet".
        binding.buttonPlaceOrder.setOnClickListener {
            checkKnetState()
        }

        binding.layoutInstructions.setOnClickListener {
            findNavController().navigate(R.id.instructionEditorFragment)
        }

        // Order details are always shown; delivery slots and scheduled delivery start hidden.
        binding.layoutOrderDetails.visibility = View.VISIBLE
        binding.layoutDeliverySlots.visibility = View.GONE
        binding.layoutScheduledDelivery.visibility = View.GONE
        updateConfirmButton()
        g_2.a().b("configuration")
            .c("scheduled_delivery")
            .b {
                it.asBoolean
            }

        g_2.a().b("configuration")
            .b {
            }
        // The emitted payment state is ignored; each change only recomputes the Place Order
        // button.
        mainViewModel.paymentState.observe(
            viewLifecycleOwner,
            Observer {
                updateConfirmButton()
            }
        )
    }

    /**
     * A blank deliveryMethod disables and dims the payment section. Otherwise an exact zero total
     * chooses the method automatically, in this order: the muse toggle (true when the key is
     * absent) gives "muse_payment", and store credit off gives "voucher_payment". A null total
     * never equals 0.0, so it always falls to the last branch.
     */
    @Suppress("DEPRECATION")
    fun updatePaymentUi(iGrandTotal: Double?) {
        if (checkOutInteractionViewModel.deliveryMethod.isBlank()) {
            binding.layoutPaymentMethod.isEnabled = false
            binding.layoutPaymentMethod.isClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.textPaymentTitle.transitionAlpha = (0.5f)
                binding.textPaymentMethod.transitionAlpha = (0.5f)
                binding.imagePaymentArrow.transitionAlpha = (0.5f)
                binding.textPaymentNote.transitionAlpha = (0.5f)
            }
        } else {
            // Exact comparison: a total of 0.01 goes to the last branch.
            if (iGrandTotal == 0.0 && checkOutViewModel.museRepository.preferenceStore.sharedPreferences
                    .getBoolean("key_muse_toggle_state", true)
            ) {
                checkOutInteractionViewModel.paymentMethod = "muse_payment"
                binding.textPaymentMethod.text =
                    StringBuilder().append(mainViewModel.localizedString(requireContext(), TranslationKeys.MUSE_PAYMENT))
                binding.layoutPaymentMethod.isEnabled = false
                binding.layoutPaymentMethod.isClickable = false
                binding.buttonPlaceOrder.isEnabled = true
            } else if (iGrandTotal == 0.0 && !checkOutViewModel.storeCreditRepository.preferenceStore.sharedPreferences
                    .getBoolean("key_store_credit_toggle", false)
            ) {
                checkOutInteractionViewModel.paymentMethod = "voucher_payment"
                binding.layoutPaymentMethod.isEnabled = false
                binding.layoutPaymentMethod.isClickable = false
                binding.buttonPlaceOrder.isEnabled = true
            } else {
                // Zero total with store credit on selects "storeCredit". With a non-zero total, a
                // "storeCredit" left over from an earlier call is cleared: a total of 120.5 turns
                // "storeCredit" into "".
                if (iGrandTotal == 0.0 && checkOutViewModel.storeCreditRepository.preferenceStore.sharedPreferences
                        .getBoolean(
                            "key_store_credit_toggle",
                            false
                        )
                ) {
                    checkOutInteractionViewModel.paymentMethod = "storeCredit"
                    binding.textPaymentMethod.text =
                        StringBuilder().append(mainViewModel.localizedString(requireContext(), TranslationKeys.STORE_CREDIT))
                } else if (checkOutInteractionViewModel.paymentMethod == "storeCredit") {
                    checkOutInteractionViewModel.paymentMethod = ""
                    binding.textPaymentTitle.setTextColor(Color.GRAY)
                }
                // Outside the automatic zero-total cases, the payment section opens and returns to
                // full opacity only when an address is selected.
                if (checkOutInteractionViewModel.selectedAddress != null) {
                    binding.layoutPaymentMethod.isEnabled = true
                    binding.layoutPaymentMethod.isClickable = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        binding.textPaymentTitle.transitionAlpha = (1.0f)
                        binding.textPaymentMethod.transitionAlpha = (1.0f)
                        binding.imagePaymentArrow.transitionAlpha = (1.0f)
                        binding.textPaymentNote.transitionAlpha = (1.0f)
                    }
                }
            }
        }
        // Installed again on each call, replacing the previous listener.
        binding.layoutPaymentMethod.setOnClickListener {
            findNavController().navigate(R.id.paymentMethodFragment)
        }
        // With no method chosen, the label and its divider are removed from the layout.
        if (checkOutInteractionViewModel.paymentMethod.isBlank()) {
            binding.textPaymentMethod.visibility = View.GONE
            binding.dividerPaymentMethod.visibility = View.GONE
        } else {
            var i2: Int
            binding.textPaymentMethod.visibility = View.VISIBLE
            binding.dividerPaymentMethod.visibility = View.VISIBLE
            val context = requireContext()
            val paymentMethod = checkOutInteractionViewModel.paymentMethod
            // Codes not listed here, such as "storeCredit", "muse_payment" and "voucher_payment",
            // map to an empty label; the checks below replace it.
            val payment_method: String = when (paymentMethod) {
                "tamara" -> context.getString(R.string.tamara_text)
                "cc" -> context.getString(R.string.credit_card)
                "cod" -> context.getString(R.string.cash_on_delivery)
                "gpay" -> context.getString(R.string.google_pay)
                "tabby" -> context.getString(R.string.tabby_text)
                "knet" -> context.getString(R.string.knet)
                else -> ""
            }
            // The checks below may replace this builder. For "muse_payment" the voucher string
            // written here also replaces the MUSE_PAYMENT text set earlier in this method.
            var string = StringBuilder(payment_method)
            binding.textPaymentTitle.setTextColor(Color.BLACK)
            if (checkOutInteractionViewModel.paymentMethod == "tabby") {
                string = StringBuilder()
                string.append(mainViewModel.localizedString(requireContext(), TranslationKeys.TABBY_PAYMENT_TITLE))
                // This method only ever makes textPaymentNote visible, for tabby, tamara and knet;
                // it never hides it.
                binding.textPaymentNote.visibility = View.VISIBLE
                binding.textPaymentNote.text =
                    mainViewModel.localizedString(requireContext(), TranslationKeys.TABBY_PAYMENT_NOTE)
            }
            if (checkOutInteractionViewModel.paymentMethod == "storeCredit") {
                string = StringBuilder()
                string.append(
                    mainViewModel.localizedString(requireContext(), TranslationKeys.STORE_CREDIT)
                )
            }
            if (checkOutInteractionViewModel.paymentMethod == "muse_payment") {
                string = StringBuilder()
                string.append(
                    getString(R.string.voucher)
                )
            }
            if (checkOutInteractionViewModel.paymentMethod == "voucher_payment") {
                string = StringBuilder()
                string.append(
                    getString(R.string.voucher)
                )
            }
            if (checkOutInteractionViewModel.paymentMethod == "tamara") {
                binding.textPaymentNote.visibility = View.VISIBLE
                binding.textPaymentNote.text =
                    mainViewModel.localizedString(requireContext(), TranslationKeys.TAMARA_PAYMENT_NOTE)
            }
            // Appends the last four characters of the card number right after the label. For a
            // 16-character number ending in 5678, subSequence(12, 16) gives "(*5678)", so the text
            // reads "<label>(*5678)". Only an empty number is skipped.
            if (checkOutInteractionViewModel.paymentMethod == "cc" && (checkOutInteractionViewModel.cardNumber.length != 0)) {
                string.append(
                    "(*" + checkOutInteractionViewModel.cardNumber.subSequence(
                        checkOutInteractionViewModel.cardNumber.length - 4,
                        checkOutInteractionViewModel.cardNumber.length
                    ) + ")"
                )
            }

            // grandTotal is read before the call, and the lambda sets isPaymentSelected to whether
            // that total was non-null.
            if (checkOutInteractionViewModel.paymentMethod == "cod") {
                val grandTotal = checkOutViewModel.cartTotal?.baseGrandTotal
                nb.a_2.c().b().e {
                    isPaymentSelected = grandTotal != null
                }
                nb.a_2.c().a()
            }
            if (checkOutInteractionViewModel.paymentMethod == "knet") {
                binding.textPaymentNote.visibility = View.VISIBLE
                binding.textPaymentNote.text =
                    mainViewModel.localizedString(requireContext(), TranslationKeys.KNET_PAYMENT_NOTE)
            }
            binding.textPaymentMethod.text = string

            // A value of 0 leaves that side without a drawable. The icon goes on the left only for
            // "en" and on the right for every other language, unlike the gift wrap check, which
            // tests for "ar".
            if (checkOutViewModel.currentLanguage() == "en") {
                i2 = DialogHelper.paymentMethodIcon(checkOutInteractionViewModel.paymentMethod) // drawable icon
                binding.textPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(i2, 0, 0, 0)
            } else {
                i2 = DialogHelper.paymentMethodIcon(checkOutInteractionViewModel.paymentMethod) // drawable icon
                binding.textPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(0, 0, i2, 0)
            }
        }
        // Recomputes Place Order from the two strings. This overrides the direct isEnabled
        // settings made above; in the zero-total cases deliveryMethod is non-blank and
        // paymentMethod is set, so both agree.
        updateConfirmButton()
    }

    /**
     * For "knet" it clears the stored knet session by passing null; for every other method it does
     * nothing.
     */
    fun checkKnetState() {
        if (checkOutInteractionViewModel.paymentMethod == "knet") {
            checkOutViewModel.setKnetSession(null)
        }
    }

    /**
     * Resets the in-progress state so the user can try again. A null message is shown as an empty
     * string, and OK only dismisses the dialog.
     */
    fun showPaymentError(s: String?) {
        binding.progressPayment.visibility = View.GONE
        binding.buttonPlaceOrder.isEnabled = true
        DialogHelper.createAlertDialog(
            requireContext(),
            s ?: "",
            getString(R.string.start_payment_session_error_response)
        )
            .setPositiveButton(getString(R.string.ok), null)
            .show()
    }

    /**
     * The button is enabled only when both strings are non-empty: "home" with "" stays disabled,
     * while "click_and_collect" with "cc" is enabled. A whitespace-only value counts as set here,
     * whereas updatePaymentUi treats a blank deliveryMethod as missing.
     */
    fun updateConfirmButton() {
        val hasDate = checkOutInteractionViewModel.deliveryMethod.isNotEmpty()
        val hasPayment = checkOutInteractionViewModel.paymentMethod.isNotEmpty()
        val shouldEnable = hasDate && hasPayment
        binding.buttonPlaceOrder.isEnabled = shouldEnable
    }
}
