/*
 * Shows the outcome of a completed payment. It parses the order response passed in as a JSON
 * string argument, fills in the title, order number, pickup address, content sections and continue
 * button, and sends purchase tracking when an order number is present. Guest customers whose email
 * can still be registered see a registration panel, and its progress is followed through the
 * registration result. Checkout state lives in activity-scoped view models. It is reset when the
 * user continues and again when the fragment is destroyed, so the exit steps can run twice.
 */
package com.garnelia.levelshoes.ui.checkout.confirmation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.i_2
import androidx.recyclerview.widget.LinearLayoutManager

import analytics.AnalyticsLogger

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garnelia.levelshoes.data.models.payment.SuccessfulPaymentResponse
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel
import com.levelshoes.R

import common.Status

import confirmation.SectionsAdapter

import dagger.hilt.android.AndroidEntryPoint

import databinding.OrderConfirmationBinding

import localization.TranslationKeys

import tracking.EventTracker

@AndroidEntryPoint
class OrderConfirmationFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by onViewCreated and the click listeners, so any access
     * before onCreateView throws.
     */
    private lateinit var binding: OrderConfirmationBinding

    /**
     * Activity-scoped, like checkoutViewModel, so this instance is shared with other fragments of
     * the same activity; the other two view models belong to this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val orderConfirmationViewModel: OrderConfirmationViewModel by viewModels()
    private val checkoutViewModel: CheckOutInteractionViewModel by activityViewModels()
    private val registrationViewModel: RegistrationViewModel by viewModels()
    private lateinit var navController: i_2
    /**
     * Stays empty when the response has no order number; the copy listener reads whatever value is
     * current.
     */
    private var orderNumber: String = ""

    companion object {
        /**
         * Tab index handed to MainActivity.navigateToTab when leaving checkout.
         */
        const val NO_POSITION = 0
    }

    /**
     * Each id is compared with a section identifier to lift that section out of the list shown by
     * the adapter.
     */
    enum class SectionType(val id: String) {
        NEXT_STEPS("nextSteps")
    }

    /**
     * Resets checkout, switches the host to the first tab, then clears stored order data. The safe
     * cast skips only the tab switch when the host is not MainActivity. This runs from the
     * continue button and from onDestroy, so after continuing it runs twice.
     */
    private fun exitCheckout() {
        checkoutViewModel.resetCheckout()
        val main = activity as? MainActivity
        main?.navigateToTab(NO_POSITION)
        orderConfirmationViewModel.userRepository.clearOrderData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_order_confirmation, container, false)
        binding = OrderConfirmationBinding.bind(view)

        return binding.root
    }

    /**
     * Leaving the screen by any route, not only the continue button, still resets checkout and
     * clears order data.
     */
    override fun onDestroy() {
        super.onDestroy()
        exitCheckout()
    }

    /**
     * The registration view model outlives the view, so the observer is removed and the value
     * nulled. A re-created view then does not replay an old SUCCESS or ERROR state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        registrationViewModel.run {
            registrationResult.removeObservers(viewLifecycleOwner)
            registrationResult.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.run {
            binding.toolbar.text = getTranslatedText(requireContext(), TranslationKeys.ORDER_CONFIRMATION_TOOLBAR)
        }

        binding.imageNeedHelp.setOnClickListener {
            findNavController().navigate(OrderConfirmationFragmentDirections.actionNeedHelp())
        }
        navController = i_2(requireContext(), binding.coordinatorLayout)


        // The ORDER_RESPONSE argument carries the payment response serialized as JSON;
        // requireArguments throws if the fragment was created without arguments.
        val response = Gson().fromJson(
            requireArguments().getString("ORDER_RESPONSE"),
            SuccessfulPaymentResponse::class.java
        )

        // A missing payment type is sent to analytics as an empty string.
        val paymentType = requireArguments().getString("PAYMENT_TYPE") ?: ""
        binding.textTitle.text = response.greeting?.title

        // The order number controls both the order-number views and all purchase tracking; without
        // it no events are sent.
        response.greeting?.orderNumber?.let { orderId ->
            orderNumber = orderId
            binding.textOrderNumber.text = "${getString(R.string.order_confirmation_order_id)} $orderId"
            binding.textOrderNumber.visibility = View.VISIBLE
            binding.imageCopy.visibility = View.VISIBLE

            // Purchase tracking: Adjust events followed by the analytics providers
            response.newAnalytics?.let { analytics ->
                val content = JsonArray()
                // The loop builds two parallel arrays in item order: content gets an object with
                // id and quantity per item, and productIds gets just the id. Two items give two
                // objects and two ids.
                val productIds = JsonArray()
                analytics.items?.forEach { item ->
                    val product = JsonObject()
                    product.addProperty("id", item.itemId)
                    product.addProperty("quantity", item.quantity)
                    content.add(product)
                    productIds.add(item.itemId)
                }
                val purchaseEvent = AdjustEvent("<purchase_event_token>")
                purchaseEvent.addPartnerParameter("p_product_id", productIds.toString())
                purchaseEvent.addPartnerParameter("content_type", "product")
                purchaseEvent.addPartnerParameter("content", content.toString())
                // order_obj carries the same serialized array as content.
                purchaseEvent.addPartnerParameter("order_obj", content.toString())
                purchaseEvent.addPartnerParameter("criteo_partner_id", "<criteo_partner_id>")
                purchaseEvent.addPartnerParameter("revenue", analytics.grandTotal.toString())
                purchaseEvent.addPartnerParameter("currency", analytics.currency)
                purchaseEvent.addPartnerParameter("order_id", orderId)
                // Typed revenue is attached only when a grand total exists; the partner parameters
                // above are set either way.
                analytics.grandTotal?.let { grandTotal ->
                    purchaseEvent.setRevenue(grandTotal.toDouble(), analytics.currency)
                }
                purchaseEvent.setOrderId(orderId)
                Adjust.trackEvent(purchaseEvent)

                // A second, lighter event repeats only revenue, currency and order id, with no
                // typed revenue or order id set.
                val orderEvent = AdjustEvent("<order_event_token>")
                orderEvent.addPartnerParameter("revenue", analytics.grandTotal.toString())
                orderEvent.addPartnerParameter("currency", analytics.currency)
                orderEvent.addPartnerParameter("order_id", orderId)
                Adjust.trackEvent(orderEvent)

                // The logger receives mapped items, or null when the response has no items;
                // EventTracker below gets the raw item list.
                AnalyticsLogger.logEvent(
                    "purchase",
                    analytics,
                    analytics.items?.let { items -> AnalyticsLogger.mapItems(items) },
                    paymentType,
                    orderId
                )
                EventTracker.trackEvent(analytics, analytics.items, "purchase", paymentType, orderId)
            }
        }

        binding.textGreetingDescription.text = response.greeting?.description.orEmpty()
        // Pickup views are only ever made visible here; without a click-and-collect address they
        // keep their layout visibility.
        if (response.clickAndCollectAddress != null) {
            binding.textStore.text = response.clickAndCollectAddress?.text
            binding.textPickUpAddress.visibility = View.VISIBLE
            binding.textStore.visibility = View.VISIBLE
            binding.dividerClickAndCollect.visibility = View.VISIBLE
        }

        // The next-steps section is removed from the adapter list and rendered separately below.
        // For sections [summary, nextSteps, delivery], the adapter gets [summary, delivery] and
        // itemNextSteps binds nextSteps. filterNot drops every element equal to that section, not
        // only the first.
        var sections = response.sections?.toMutableList().orEmpty()
        val nextSteps = sections.firstOrNull { section -> section.identifier == SectionType.NEXT_STEPS.id }
        nextSteps?.run { sections = sections.filterNot { section -> section == nextSteps } }

        binding.recyclerSections.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerSections.setHasFixedSize(true)
        binding.recyclerSections.adapter = SectionsAdapter(sections)

        response.customer?.run {


            // Comparing with true treats a null flag as not available.
            if (isEmailAvailableForRegistration == true) {
                val customer = this
                if (orderConfirmationViewModel.userRepository.isGuestUser()) {
                    binding.viewGuestUserRegistration.visibility = View.VISIBLE
                    binding.viewGuestUserRegistration.run {
                        setProfileData(customer.email,
                            orderConfirmationViewModel.storeRepository.getCountryCode() == "us")
                        // The whole customer object from the response is passed to registration.
                        setOnRegistrationClickListener { registrationViewModel.register(customer) }
                        setOnTermsAndConditionsClickListener {
                            findNavController().navigate(OrderConfirmationFragmentDirections.actionTermsAndConditions())
                        }
                        setOnPrivacyPolicyClickListener {
                            findNavController().navigate(OrderConfirmationFragmentDirections.actionPrivacyPolicy())
                        }
                        setOnSkipClickListener {
                            binding.viewGuestUserRegistration.visibility = View.GONE
                        }
                    }
                } else {
                    binding.viewGuestUserRegistration.visibility = View.GONE
                }
                // This observer is registered whenever the email is available, for guests and
                // signed-in users alike. A null result, as set in onDestroyView, falls through to
                // the else branch. On success the panel is hidden; on error only the progress bar
                // is.
                registrationViewModel.registrationResult.observe(viewLifecycleOwner) { result ->
                    when (result?.status) {
                        Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                        Status.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            binding.viewGuestUserRegistration.visibility = View.GONE
                        }
                        Status.ERROR -> binding.progressBar.visibility = View.GONE
                        else -> Unit
                    }
                }
            }

        }

        if (nextSteps != null) {
            binding.itemNextSteps.run {
                visibility = View.VISIBLE
                bindSection(nextSteps)
            }
        }

        // With no action in the response, the button shows empty text but still exits checkout.
        val buttonText = response.action?.title.orEmpty()
        binding.buttonContinue.text = buttonText

        // Exiting resets state and switches tabs; this listener itself does not navigate back or
        // pop the fragment.
        binding.buttonContinue.setOnClickListener {
            exitCheckout()
        }

        binding.imageCopy.setOnClickListener {
            // If the clipboard service cannot be cast, nothing is copied and no error is shown.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("Order number", orderNumber))
        }
    }
}
