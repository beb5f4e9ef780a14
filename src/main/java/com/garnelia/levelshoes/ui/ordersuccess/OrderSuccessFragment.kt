/*
 * Shows the order confirmation screen from an order response passed in as JSON in the fragment
 * arguments. onViewCreated decodes the response and fills each section of the page: greeting,
 * order number, shipments, addresses, guest registration, points and KNET details. A section
 * becomes visible only when its data is present and not empty. When the response is missing or is
 * not valid JSON, only the close, help and continue buttons are wired. Guest registration state
 * comes from an activity-scoped view model, and its observers drive the loading overlay and the
 * snackbar messages.
 */
package com.garnelia.levelshoes.ui.ordersuccess

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.network2.ResourceStatus
import app.payment.PaymentType
import com.garnelia.levelshoes.ui.ordersuccess.views.shipment.ShipmentViewAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garnelia.levelshoes.data.models.payment.OrderSuccessResponse
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel
import com.levelshoes.R
import com.levelshoes.databinding.FragmentOrderSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import elrovik.NavigatePrivacyAction
import elrovik.NavigateTermsAction
import elrovik.OrderSuccessClickListener
import elrovik.RegisterButtonClickAction

@AndroidEntryPoint
class OrderSuccessFragment: Fragment() {
    companion object {
        /**
         * Argument key for the order response, serialized as JSON of OrderSuccessResponse.
         */
        const val ORDER_RESPONSE = "ORDER_RESPONSE"
        /**
         * Argument key for the payment type string, which is compared with PaymentType.KNET.type.
         */
        const val PAYMENT_TYPE = "PAYMENT_TYPE"

        /** Shows or hides the registration loading overlay of [fragment]. */
        fun setLoadingState(fragment: OrderSuccessFragment, loading: Boolean) =
            fragment.handleRegistrationLoading(loading)
    }

    /**
     * Set in onCreateView, so it must not be read before that call.
     */
    lateinit var binding: FragmentOrderSuccessBinding

    val orderSuccessViewModel by activityViewModels<OrderSuccessViewModel>()

    /**
     * Activity-scoped, so a recreated fragment sees the same registration LiveData. A new observer
     * receives its latest value at once.
     */
    val registrationViewModel by activityViewModels<RegistrationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOrderSuccessBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonClose.setOnClickListener(OrderSuccessClickListener(this, OrderSuccessClickListener.ACTION_CLOSE))
        binding.imageNeedHelp.setOnClickListener(OrderSuccessClickListener(this, OrderSuccessClickListener.ACTION_NEED_HELP))

        // The return@run in the catch leaves the lambda of getString(ORDER_RESPONSE)?.run, so
        // malformed JSON skips all the sections below. The continue button is still wired after
        // this block.
        arguments?.run {
            getString(ORDER_RESPONSE)?.run {
                (try {
                    Gson().fromJson(this, OrderSuccessResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    return@run
                }).run {
                    // This getString resolves to the arguments Bundle, because the Bundle is an
                    // outer receiver. A missing type becomes "", which never matches KNET.
                    val paymentType = getString(PAYMENT_TYPE) ?: ""
                    val greeting = greeting
                    val customer = customer
                    val userEmail = customer?.email ?: ""

                    // For KNET the number comes from the section with identifier "orderID"; for
                    // other payments it comes from the greeting. For example, a KNET order shows
                    // the value of that section's content even when greeting.orderNumber is also
                    // set.
                    val orderNumber = if (paymentType == PaymentType.KNET.type) {
                        sections?.firstOrNull { it?.identifier == "orderID" }?.content?.value
                    } else greeting?.orderNumber


                    // Greeting
                    greeting?.title?.run {
                        if (isNotEmpty()) {
                            binding.textGreetingTitle.text = this
                            binding.textGreetingTitle.visibility = View.VISIBLE
                        }
                    }

                    greeting?.description?.run {
                        if (isNotEmpty()) {
                            val context = requireContext()
                            val description = SpannableString(this)
                            // Highlight the customer's e-mail inside the description
                            if (userEmail.isNotEmpty()) {
                                val start = description.indexOf(userEmail, ignoreCase = true)
                                if (start != -1) {
                                    description.setSpan(
                                        TextAppearanceSpan(context, R.style.TextSemiBoldStyle),
                                        start,
                                        start + userEmail.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            binding.textGreetingDescription.text = description
                            binding.textGreetingDescription.visibility = View.VISIBLE
                        }
                    }

                    if (!orderNumber.isNullOrEmpty()) {
                        // This getString is the Fragment's resource formatter, not the Bundle
                        // method.
                        binding.textGreetingOrderNumber.text = getString(R.string.order_success_order_id, orderNumber)
                        binding.textGreetingOrderNumber.visibility = View.VISIBLE
                        binding.imageCopy.visibility = View.VISIBLE
                        // The raw number is copied, not the formatted "order id" text.
                        binding.imageCopy.setOnClickListener { copyOrderNumber(orderNumber) }
                    }

                    // ShipmentView
                    shipments?.run {
                        if (this.isNotEmpty()) {
                            binding.shipmentView.binding.recyclerView.apply {
                                setHasFixedSize(true)
                                val shipmentContext = binding.shipmentView.context
                                // Null shipments are dropped before numbering, so index counts
                                // only the non-null entries.
                                adapter = ShipmentViewAdapter(filterNotNull().mapIndexed { index, shipment ->
                                    val selectedSlot = shipment.deliverySlots.firstOrNull { it.id == shipment.selectedDeliverySlot.slotId }
                                    var deliverySlotText = selectedSlot?.label ?: ""
                                    // A blank or missing label falls back to the slot subtitle.
                                    if (deliverySlotText.isEmpty()) deliverySlotText = selectedSlot?.subtitle ?: ""
                                    val selectedTime = selectedSlot?.timeSlots?.firstOrNull { it.id == shipment.selectedDeliverySlot.timeSlotId }
                                    val selectedTimeText = selectedTime?.label ?: ""

                                    // For example, slot "Tomorrow" and time "10:00-14:00" give
                                    // "Tomorrow, 10:00-14:00". With no slot text, shipment.title
                                    // is used and the time is dropped.
                                    deliverySlotText = if (deliverySlotText.isNotEmpty()) {
                                        if (selectedTimeText.isNotEmpty()) "$deliverySlotText, $selectedTimeText" else deliverySlotText
                                    } else shipment.title

                                    if (this@run.size > 1) {
                                        deliverySlotText = "${shipmentContext.getString(R.string.order_success_shipment_view_title)} ${index + 1}: $deliverySlotText"
                                    }

                                    // For each shipment product, the first response product with
                                    // the same sku supplies the image. Products without a match or
                                    // without an image URL add nothing, so the list can be shorter
                                    // than shipment.products.
                                    val imageUrls = ArrayList<String>().also { imageUrls ->
                                        shipment.products.forEach { shipmentProduct ->
                                            val product = products?.firstOrNull { it?.sku == shipmentProduct.sku }
                                            product?.image?.url?.also { url -> imageUrls.add(url) }
                                        }
                                    }

                                    Pair(deliverySlotText, imageUrls)
                                })
                                binding.shipmentView.visibility = View.VISIBLE
                            }
                        }
                    }

                    // DeliveryInformationView
                    address?.apply {
                        binding.deliveryInformationView.setUi(this)
                        binding.deliveryInformationView.visibility = View.VISIBLE
                    }

                    // BillingInformationView
                    val billingAddress = billingAddress
                    // A null showBillingAddress hides the billing view, just like false.
                    if (billingAddress != null && showBillingAddress == true) {
                        binding.billingInformationView.setUi(billingAddress)
                        binding.billingInformationView.visibility = View.VISIBLE
                    }

                    // GuestUserRegistrationView
                    // Registration is offered only to guest users whose e-mail is available for
                    // registration.
                    if (customer?.isEmailAvailableForRegistration == true && orderSuccessViewModel.isGuestUser()) {
                        binding.guestUserRegistrationView.setUi(orderSuccessViewModel.configurationRepository.isUsStore())
                        binding.guestUserRegistrationView.onCreateAccountClickListener = RegisterButtonClickAction(this@OrderSuccessFragment, customer)
                        binding.guestUserRegistrationView.onTermsAndConditionsClickListener = NavigateTermsAction(this@OrderSuccessFragment)
                        binding.guestUserRegistrationView.onPrivacyPolicyClickListener = NavigatePrivacyAction(this@OrderSuccessFragment)
                        // The loading overlay follows the registration request. The observer is
                        // tied to the view lifecycle, so it stops when the view is destroyed.
                        registrationViewModel.registrationResult.observe(viewLifecycleOwner, Observer { result ->
                            handleRegistrationLoading(result.status == ResourceStatus.LOADING)
                            if (result.status == ResourceStatus.SUCCESS) {
                                binding.guestUserRegistrationView.visibility = View.GONE
                            }
                        })
                        // An error always clears the overlay. A snackbar appears only when the
                        // error has a message.
                        registrationViewModel.registrationError.observe(viewLifecycleOwner, Observer { result ->
                            handleRegistrationLoading(false)
                            result.message?.let(::showSnackBar)
                        })
                        binding.guestUserRegistrationView.visibility = View.VISIBLE
                    }

                    // MuseView
                    muse?.apply {
                        // Zero, negative or missing balances leave the view hidden.
                        earnPointsBalance?.takeIf { it > 0 }?.run {
                            binding.museView.setUi(this, earnPointsBalanceText)
                            binding.museView.visibility = View.VISIBLE
                        }
                    }

                    // PickupAddressView
                    clickAndCollectAddress?.apply {
                        binding.pickupAddressView.setUi(this)
                        binding.pickupAddressView.visibility = View.VISIBLE
                    }

                    // KnetPaymentView
                    knet?.items?.apply {
                        // An empty KNET item list leaves the view hidden, just like a missing one.
                        if (isNotEmpty()) {
                            binding.knetPaymentView.setUi(this)
                            binding.knetPaymentView.visibility = View.VISIBLE
                        }
                    }

                    // Analytics
                    orderSuccessViewModel.handleAnalytics(this, paymentType, orderNumber ?: "")
                }
            }
        }
        // This is set outside the arguments block, so it works even when no response could be
        // shown.
        binding.buttonContinue.setOnClickListener(OrderSuccessClickListener(this, OrderSuccessClickListener.ACTION_CONTINUE_SHOPPING))
    }


    // Shows the loading overlay and blocks touches while registration is running
    private fun handleRegistrationLoading(loading: Boolean) {
        // The overlay is made clickable while it is shown, so it takes the touches meant for the
        // views beneath it. It is made unclickable again when hidden.
        if (loading) {
            binding.viewLoading.visibility = View.VISIBLE
            binding.viewLoading.isClickable = true
        } else {
            binding.viewLoading.visibility = View.GONE
            binding.viewLoading.isClickable = false
        }
    }

    private fun copyOrderNumber(orderNumber: String) {
        // When the service is not a ClipboardManager, the method returns without copying or
        // showing a message.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // The clip label is the formatted order-id text, and the content is the bare number.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.order_success_order_id, orderNumber), orderNumber))
        showSnackBar(getString(R.string.order_success_order_number_copied))
    }

    fun showSnackBar(message: String) {
        // Skips the message when the fragment has no view, for example after its view is
        // destroyed, before binding.coordinatorLayout is used.
        if (view == null) return
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Leaves the checkout for the home tab.
     */
    fun navigateToHome() {
        // This must run while the fragment is still attached to its NavController.
        val navController = findNavController()
        // The order review and everything above it leave the back stack, so back from the bag no
        // longer leads into the paid checkout.
        if (!navController.popBackStack(R.id.nav_order_review, true)) navController.popBackStack()
        // Selecting the item switches the bottom navigation to the home tab. Nothing happens when
        // the activity has no bottom_navigation view.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId = R.id.nav_home
    }
}
