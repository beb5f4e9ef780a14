/*
 * Shows the signed-in customer's saved addresses during checkout and, once shipping estimates for
 * an address arrive, builds the delivery-time picker under them. Address taps pass through a cart
 * validation call before the address is written to the activity-scoped
 * CheckOutInteractionViewModel, which later checkout screens share. showShippingOptions branches
 * on the fragment's city and on the checkout country: a fixed last-slot Today/Tomorrow picker for
 * "ae", a single delivery row for most other countries, and slot lists plus a 100-minutes option
 * for the Dubai check and, through updateShippingOptions, for "sa". Each path parses the time-slot
 * JSON strings of matrixrate responses into titles, dates, display ranges and shipping
 * identifiers. It then registers callbacks on deliveryTimelines that copy the picked day, date,
 * start and end time, title, identifier and a numeric delivery type code into the shared view
 * model.
 */
package com.garnelia.levelshoes.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.garnelia.levelshoes.data.models.Address
import com.garnelia.levelshoes.data.models.EstimateShippingAddressResponse
import com.garnelia.levelshoes.data.models.ShippingTimeSlots
import com.garnelia.levelshoes.databinding.FragmentDeliveryAddressesBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel
import com.levelshoes.R
import delivery.AddressAdapter
import delivery.DeliveryBaseFragment
import delivery.DialogHelper
import delivery.POAdapter
import utils.DateUtils
import utils.LocalizationKeys

/**
 * CheckOutViewModel, CheckOutInteractionViewModel and MainViewModel are taken from the hosting
 * activity, so values written here are still there after navigating to the order summary;
 * AddNewAddressViewModel is scoped to this fragment alone.
 */
class DeliveryAddressesFragment : DeliveryBaseFragment() {
    /**
     * Assigned in onCreateView; every method below reads it, so none of them may run before the
     * view is inflated, or a lateinit access error is thrown.
     */
    private lateinit var binding: FragmentDeliveryAddressesBinding
    private val checkOutViewModel: CheckOutViewModel by activityViewModels()
    private val addNewAddressViewModel: AddNewAddressViewModel by viewModels()
    /**
     * Created with the fragment, not the view, so it outlives view recreation and keeps its last
     * address list until onViewCreated replaces it.
     */
    private val addressAdapter = AddressAdapter()
    private lateinit var poAdapter: POAdapter

    private val checkOutInteractionViewModel: CheckOutInteractionViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Compared, ignoring case, with "Dubai" and an escaped Unicode literal in showShippingOptions
     * to pick the delivery layout; it is a public var that this class only reads, so callers set
     * it before asking for shipping options.
     */
    var city: String = ""
    /**
     * todayDate and tomorrowDate hold the raw internal_date of the most recently parsed Today and
     * non-Today groups. The tap callbacks read these fields when they fire, so they see the latest
     * parse, not the values present when the callback was registered.
     */
    var todayDate: String = ""
    var countryCode: String = ""
    var tomorrowDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before any view exists.
        poAdapter = POAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_delivery_addresses, container, false
        ) as FragmentDeliveryAddressesBinding
        return binding.root
    }

    /**
     * Wires the address list and buttons, then clears any earlier address and shipping choice, so
     * each newly created view starts with Continue disabled until a delivery option is chosen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before its list is filled, so the notifyDataSetChanged call
        // below redraws an attached list.
        binding.rvAddresses.adapter = addressAdapter

        // If either userResponse or its addresses is null, the adapter keeps whatever list it
        // already held.
        val userResponse = checkOutViewModel.userResponse
        if (userResponse != null) {
            val addresses = userResponse.addresses
            if (addresses != null) {
                // removeIf edits the list owned by userResponse itself, so the filtered result
                // stays in CheckOutViewModel for later reads. Example: user id 7 with addresses
                // whose customer_id values are 7, 9, 7 leaves two addresses.
                addresses.removeIf { it.customer_id != userResponse.id }
                addressAdapter.addresses = addresses
                addressAdapter.notifyDataSetChanged()
            }
        }

        // A tap first validates the cart; selectAddress runs only from the observer's callback, so
        // if the cart has no items list the tap does nothing.
        addressAdapter.onItemClickListenerOnSelectAddress = { address ->
            checkCartItems { isAvailable -> selectAddress(address, isAvailable) }
        }
        // The edit action skips the cart check and stores the address as selected directly.
        addressAdapter.onItemClickListenerOnUpdateAddress = { address ->
            updateAddress(address, true)
        }

        binding.btnAddAddress.setOnClickListener {
            findNavController().navigate(R.id.addNewAddressFragment)
        }

        binding.toolbar.setOnLeftIconClick {
            findNavController().popBackStack()
        }

        // Continue is disabled further down and only re-enabled by the shipping callbacks, so the
        // order summary is reached after a delivery option has been set up.
        binding.btnContinue.setOnClickListener {
            findNavController().navigate(R.id.orderSummaryFragment)
        }

        // These resets run on every onViewCreated, so a view rebuilt after returning from another
        // screen starts with no shipping method, no address and the shipping flag false in the
        // shared view model.
        checkOutInteractionViewModel.selectedShipping.value = null
        checkOutInteractionViewModel.isShippingSelected.value = false
        checkOutInteractionViewModel.selectedAddress.value = null
        binding.btnContinue.isEnabled = false

        // initialize labels
        binding.toolbar.setTitle(
            mainViewModel.getLocalizedText(requireContext(), LocalizationKeys.DELIVERY_ADDRESSES_TITLE)
        )
        binding.tvHeader.text =
            mainViewModel.getLocalizedText(requireContext(), LocalizationKeys.SECTION_TITLE)
        binding.btnContinue.text =
            mainViewModel.getLocalizedText(requireContext(), LocalizationKeys.CONTINUE_BUTTON)
        binding.btnAddAddress.text =
            mainViewModel.getLocalizedText(requireContext(), LocalizationKeys.ACTION_BUTTON_LABEL)
        binding.deliveryTimelines.setSelectTimeText(
            mainViewModel.getLocalizedText(requireContext(), LocalizationKeys.SELECT_TIME)
        )
        poAdapter.let { DialogHelper(this) }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Sends the cart's items to AddNewAddressViewModel for validation and forwards each Boolean
     * the returned LiveData emits to onResult. If cartTotal or its items is null, onResult is
     * never called. The observer is bound to viewLifecycleOwner, so it stops receiving once the
     * view is destroyed.
     */
    private fun checkCartItems(onResult: (Boolean) -> Unit) {
        checkOutViewModel.cartTotal?.items?.let { items ->
            addNewAddressViewModel.validateCartItems(items).observe(viewLifecycleOwner) {
                onResult(it)
            }
        }
    }

    /**
     * Stores the address as the current selection; launchWhenStarted suspends the write until the
     * fragment's lifecycle is at least STARTED.
     */
    private fun updateAddress(address: Address, isDefault: Boolean?) {
        lifecycleScope.launchWhenStarted {
            checkOutInteractionViewModel.selectedAddress.value = address
        }
    }

    /**
     * Only an explicit false from the cart check blocks the selection; the default null and true
     * both store the address, again deferred until the fragment is at least STARTED.
     */
    private fun selectAddress(address: Address, isAvailable: Boolean? = null) {
        if (isAvailable == false) return
        lifecycleScope.launchWhenStarted {
            checkOutInteractionViewModel.selectedAddress.value = address
        }
    }

    /**
     * Builds the delivery options for one estimate list. An empty list changes nothing, not even
     * the scroll position. Outside the Dubai check, country "ae" gets the Today/Tomorrow picker,
     * "sa" is handed to updateShippingOptions and any other country gets one fixed delivery row;
     * under the Dubai check the 100-minutes row and per-slot lists are shown.
     */
    fun showShippingOptions(list: ArrayList<EstimateShippingAddressResponse>) {
        if (list.size > 0) {
            // The city is compared ignoring case with both spellings; any other city value takes
            // this branch.
            if (!city.equals("Dubai", true) && !city.equals("\u062f\u0628\u064a", true)) {
                // The country is read from CheckOutViewModel, not from this fragment's countryCode
                // field.
                if (checkOutViewModel.countryCode == "ae") {
                    // Each enabled slot overwrites these in turn, so each ends up holding the
                    // identifier of the last enabled slot parsed for its day.
                    var todayShippingIdentifier = ""
                    var tomorrowShippingIdentifier = ""
                    // Clears earlier picks and deselects the 100-minutes, Today and Tomorrow tiles
                    // before rebuilding, so a second estimate, for another address, does not leave
                    // the previous choice behind.
                    checkOutInteractionViewModel.startTime = ""
                    checkOutInteractionViewModel.endTime = ""
                    checkOutInteractionViewModel.selectedDeliveryTitle = ""
                    checkOutInteractionViewModel.deliveryTypeCode = 0
                    binding.deliveryTimelines.setBg100Minutes(false)
                    binding.deliveryTimelines.setBgToday(false)
                    binding.deliveryTimelines.setBgTomorrow(false)
                    binding.deliveryTimelines.setImageMinutes(false)
                    binding.deliveryTimelines.setImageToday(false)
                    binding.deliveryTimelines.setImageTomorrow(false)
                    binding.deliveryTimelines.setVisibilityAllComponentsGroup(false)
                    // Hold the last display string of each day; a Today or Tomorrow tile tap
                    // splits it into start and end, so a tile tap books that day's final slot
                    // unless a slot pick replaces the times afterwards.
                    var lastTodayTimeSlot = ""
                    var lastTomorrowTimeSlot = ""
                    // Continue stays disabled and the fixed delivery row hidden unless an Express
                    // Delivery response or a later tap turns them on.
                    binding.btnContinue.isEnabled = false
                    binding.deliveryTimelines.setVisibilityGroupDelivery(false)
                    var isTodayShowing = false
                    var isTomorrowShowing = false
                    // Only responses whose methodCode is exactly matrixrate are read; this equals
                    // call is case-sensitive.
                    for (response in list) {
                        if (response.methodCode.equals("matrixrate")) {
                            val timeSlots = response.extensionAttributes?.timeSlots
                            // Each matrixrate response with a note overwrites the previous one, so
                            // the last such response's note is shown.
                            response.extensionAttributes?.shippingNote?.let { note ->
                                binding.deliveryTimelines.setTodayTomorrowShippingNote(note)
                            }
                            // An amount of 0 shows the localized free label; otherwise amount and
                            // currency are joined with a space, e.g. 25 and "AED" give "25 AED".
                            if (response.amount == 0) {
                                binding.deliveryTimelines.setShippingFee(getString(R.string.free))
                            } else {
                                binding.deliveryTimelines.setShippingFee("${response.amount} ${checkOutViewModel.currency}")
                            }
                            // On this path only the Today note gets the text and the Tomorrow note
                            // is hidden.
                            binding.deliveryTimelines.setTodayShippingNote(response.extensionAttributes?.shippingNote)
                            binding.deliveryTimelines.setVisibilityTomorrowShippingNote(false)
                            // Maps a day's display_name to its enabled slot strings; a day with no
                            // enabled slot gets no entry.
                            val timeSlotsMap = HashMap<String, ArrayList<String>>()
                            timeSlots?.forEach { slot ->
                                val timeRange = JsonParser.parseString(slot)
                                val dayText = timeRange.asJsonObject["display_name"].asString
                                // Any display_name other than the two Today spellings counts as
                                // Tomorrow, so when several such groups arrive, the last one
                                // parsed sets the Tomorrow title and tomorrowDate.
                                if (!dayText.equals("Today", true) && !dayText.equals("\u0627\u0644\u064a\u0648\u0645", true)) {
                                    binding.deliveryTimelines.setTomorrowTitle(
                                        "$dayText, ${DateUtils.formatDate(timeRange.asJsonObject["internal_date"].asString)}"
                                    )
                                    // The raw internal_date is stored for the view model;
                                    // DateUtils.formatDate is used only for the title text.
                                    tomorrowDate = timeRange.asJsonObject["internal_date"].asString
                                } else {
                                    binding.deliveryTimelines.setTodayTitle(
                                        "$dayText, ${DateUtils.formatDate(timeRange.asJsonObject["internal_date"].asString)}"
                                    )
                                    todayDate = timeRange.asJsonObject["internal_date"].asString
                                }
                                val shippingTimeSlots = ArrayList<ShippingTimeSlots>()
                                val displayTimeSlots = ArrayList<String>()
                                // shippingTimeSlots grows by one entry per time_range value and
                                // displayTimeSlots is rebuilt from all of them on each pass, so
                                // after the loop it lists every enabled slot once, in entry order.
                                // Example: A enabled, B disabled, C enabled give passes [A], [A],
                                // [A, C].
                                for ((_, value) in timeRange.asJsonObject["time_range"].asJsonObject.entrySet()) {
                                    // Each time_range value is mapped onto ShippingTimeSlots; the
                                    // entry keys themselves are ignored.
                                    shippingTimeSlots.add(Gson().fromJson(value, ShippingTimeSlots::class.java))
                                    displayTimeSlots.clear()
                                    for (slots in shippingTimeSlots) {
                                        // A disabled value of 0 marks a bookable slot; any other
                                        // value keeps the slot out of both the display list and
                                        // the identifiers.
                                        if (slots.disabled == 0) {
                                            if (!dayText.equals("Today", true)
                                                && !dayText.equals("\u0627\u0644\u064a\u0648\u0645", true)
                                            ) {
                                                // Because the inner loop revisits earlier slots on
                                                // every pass, the last enabled slot of the day is
                                                // the one whose identifier remains.
                                                tomorrowShippingIdentifier = slots.shippingIdentifier.toString()
                                            } else {
                                                todayShippingIdentifier = slots.shippingIdentifier.toString()
                                            }
                                            // Slots read "start - end" in English and "end - start" otherwise
                                            if (checkOutViewModel.languageCode == "en") {
                                                displayTimeSlots.add("${slots.internalStartTime} - ${slots.internalEndTime}")
                                            } else {
                                                displayTimeSlots.add("${slots.internalEndTime} - ${slots.internalStartTime}")
                                            }
                                        }
                                    }
                                }
                                // Only days with at least one enabled slot are stored, so the
                                // last-slot lookups below never see an empty list.
                                if (displayTimeSlots.size > 0) {
                                    timeSlotsMap[dayText] = displayTimeSlots
                                }
                            }
                            if (timeSlotsMap.containsKey("Today") || timeSlotsMap.containsKey("\u0627\u0644\u064a\u0648\u0645")) {
                                timeSlotsMap[if (checkOutViewModel.languageCode == "en") "Today" else "\u0627\u0644\u064a\u0648\u0645"]?.let {
                                    // Takes the final entry of the day's list: ["10:00 - 12:00",
                                    // "14:00 - 16:00"] gives "14:00 - 16:00".
                                    lastTodayTimeSlot = it[it.size - 1]
                                }
                                // Today counts as showing when either spelling has enabled slots;
                                // the flag decides below which tile is enabled and preselected.
                                isTodayShowing = true
                            }
                            if (timeSlotsMap.containsKey("Tomorrow") || timeSlotsMap.containsKey("\u063a\u062f\u0627")) {
                                timeSlotsMap[if (checkOutViewModel.languageCode == "en") "Tomorrow" else "\u063a\u062f\u0627"]?.let {
                                    lastTomorrowTimeSlot = it[it.size - 1]
                                }
                                isTomorrowShowing = true
                            }
                            //Express Shipping
                            if (response.methodTitle.equals("Express Delivery")) {
                                // A matrixrate response titled exactly "Express Delivery" replaces
                                // the timeline with one fixed delivery row, enables Continue at
                                // once and stores its title and identifier; being inside the loop,
                                // it overrides the slot state just built from that same response.
                                checkOutInteractionViewModel.startTime = ""
                                checkOutInteractionViewModel.endTime = ""
                                checkOutInteractionViewModel.selectedDeliveryTitle = ""
                                checkOutInteractionViewModel.deliveryTypeCode = 0
                                binding.deliveryTimelines.setBg100Minutes(false)
                                binding.deliveryTimelines.setBgToday(false)
                                binding.deliveryTimelines.setBgTomorrow(false)
                                binding.deliveryTimelines.setImageMinutes(false)
                                binding.deliveryTimelines.setImageToday(false)
                                binding.deliveryTimelines.setImageTomorrow(false)
                                binding.deliveryTimelines.setVisibilityAllComponentsGroup(false)
                                binding.deliveryTimelines.setVisibilityGroupDelivery(true)
                                binding.layoutDeliveryOptions.visibility = View.VISIBLE
                                binding.deliveryTimelines.setDeliveryTitle(response.methodTitle)
                                binding.deliveryTimelines.setDeliveryType(response.extensionAttributes?.shippingNote)
                                binding.btnContinue.isEnabled = true
                                checkOutInteractionViewModel.shippingMethodTitle = response.methodTitle.toString()
                                // If shippingIdentifier is null, toString() on the nullable value
                                // stores the four-letter text "null", not a Kotlin null.
                                checkOutInteractionViewModel.shippingIdentifier =
                                    response.extensionAttributes?.shippingIdentifier.toString()
                            }
                        }
                    }
                    // Registered after the loop, so it captures the final lastTodayTimeSlot and
                    // todayShippingIdentifier. A tap highlights Today, hides the Tomorrow slot
                    // title and input, and writes code 1001, the day, date, start, end, title and
                    // identifier to the shared view model.
                    binding.deliveryTimelines.setOnTodayDeliveryTimelinesSelect {
                        binding.deliveryTimelines.setBg100Minutes(false)
                        binding.deliveryTimelines.setBgToday(true)
                        binding.deliveryTimelines.setBgTomorrow(false)
                        binding.deliveryTimelines.setImageMinutes(false)
                        binding.deliveryTimelines.setImageToday(true)
                        binding.deliveryTimelines.setImageTomorrow(false)
                        binding.btnContinue.isEnabled = true
                        checkOutInteractionViewModel.deliveryDate = tomorrowDate
                        binding.deliveryTimelines.setVisibilityTodayShippingNote(true)
                        binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(false)
                        binding.deliveryTimelines.setVisibilityTomorrowTimeslotTitle(false)
                        binding.deliveryTimelines.setVisibilityTomorrowTextInput(false)
                        // 1001 is the code stored for both Today and Tomorrow on every path in
                        // this class.
                        checkOutInteractionViewModel.deliveryTypeCode = 1001
                        checkOutInteractionViewModel.deliveryDay = "Today"
                        checkOutInteractionViewModel.deliveryDate = todayDate
                        // split("-") keeps the spaces around the dash: "14:00 - 16:00" gives
                        // "14:00 " and " 16:00". English strings read start first, so index 0 is
                        // the start; other languages read end first, so index 1 is.
                        checkOutInteractionViewModel.startTime = lastTodayTimeSlot.split("-")[if (checkOutViewModel.languageCode == "en") 0 else 1]
                        checkOutInteractionViewModel.endTime = lastTodayTimeSlot.split("-")[if (checkOutViewModel.languageCode == "en") 1 else 0]
                        // getTodayTitle returns the title set while parsing, display_name plus the
                        // formatted date.
                        checkOutInteractionViewModel.selectedDeliveryTitle = binding.deliveryTimelines.getTodayTitle()
                        checkOutInteractionViewModel.shippingIdentifier = todayShippingIdentifier
                    }
                    // Mirror of the Today tap for Tomorrow, taking the last Tomorrow slot and
                    // tomorrowShippingIdentifier, and hiding the 100-minutes note and the Today
                    // slot views.
                    binding.deliveryTimelines.setOnTomorrowDeliveryTimelinesSelect {
                        binding.deliveryTimelines.setBg100Minutes(false)
                        binding.deliveryTimelines.setBgToday(false)
                        binding.deliveryTimelines.setBgTomorrow(true)
                        binding.deliveryTimelines.setImageMinutes(false)
                        binding.deliveryTimelines.setImageToday(false)
                        binding.deliveryTimelines.setImageTomorrow(true)
                        binding.btnContinue.isEnabled = true
                        binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(false)
                        binding.deliveryTimelines.setVisibilityTodayTimeslotTitle(false)
                        binding.deliveryTimelines.setVisibilityTodayShippingNote(false)
                        binding.deliveryTimelines.setVisibilityTextInput(false)
                        checkOutInteractionViewModel.deliveryTypeCode = 1001
                        checkOutInteractionViewModel.deliveryDay = "Tomorrow"
                        checkOutInteractionViewModel.deliveryDate = tomorrowDate
                        checkOutInteractionViewModel.startTime = lastTomorrowTimeSlot.split("-")[if (checkOutViewModel.languageCode == "en") 0 else 1]
                        checkOutInteractionViewModel.endTime = lastTomorrowTimeSlot.split("-")[if (checkOutViewModel.languageCode == "en") 1 else 0]
                        checkOutInteractionViewModel.selectedDeliveryTitle = binding.deliveryTimelines.getTomorrowTitle()
                        checkOutInteractionViewModel.shippingIdentifier = tomorrowShippingIdentifier
                    }
                    // Preselects before any tap: Today if it has enabled slots, else Tomorrow;
                    // either way code 1001 and the day name go to the shared view model.
                    if (isTodayShowing) {
                        binding.deliveryTimelines.enableToday()
                        if (isTomorrowShowing) {
                            binding.deliveryTimelines.enableTomorrow()
                        }
                        checkOutInteractionViewModel.deliveryTypeCode = 1001
                        checkOutInteractionViewModel.deliveryDay = "Today"
                        // If the timeline's Today text input already holds a range, start and end
                        // are taken from it in the same language-dependent order as the slot
                        // strings.
                        if (binding.deliveryTimelines.getTextInput().length > 0) {
                            if (checkOutViewModel.languageCode != "en") {
                                checkOutInteractionViewModel.startTime =
                                    binding.deliveryTimelines.getTextInput().split("-")[1]
                                checkOutInteractionViewModel.endTime =
                                    binding.deliveryTimelines.getTextInput().split("-")[0]
                            } else {
                                checkOutInteractionViewModel.startTime =
                                    binding.deliveryTimelines.getTextInput().split("-")[0]
                                checkOutInteractionViewModel.endTime =
                                    binding.deliveryTimelines.getTextInput().split("-")[1]
                            }
                        }
                    } else if (isTomorrowShowing) {
                        binding.deliveryTimelines.enableTomorrow()
                        checkOutInteractionViewModel.deliveryTypeCode = 1001
                        checkOutInteractionViewModel.deliveryDay = "Tomorrow"
                        if (binding.deliveryTimelines.getTomorrowTextInput().length > 0) {
                            if (checkOutViewModel.languageCode != "en") {
                                checkOutInteractionViewModel.startTime =
                                    binding.deliveryTimelines.getTomorrowTextInput().split("-")[1]
                                checkOutInteractionViewModel.endTime =
                                    binding.deliveryTimelines.getTomorrowTextInput().split("-")[0]
                            } else {
                                checkOutInteractionViewModel.startTime =
                                    binding.deliveryTimelines.getTomorrowTextInput().split("-")[0]
                                checkOutInteractionViewModel.endTime =
                                    binding.deliveryTimelines.getTomorrowTextInput().split("-")[1]
                            }
                        }
                    }
                    // A specific slot pick replaces the times set by a tile tap; the identifier
                    // stored is the single tomorrowShippingIdentifier, whichever Tomorrow slot is
                    // picked.
                    binding.deliveryTimelines.setOnTomorrowTimeSlotSelected { selectedTimeSlot, _ ->
                        binding.btnContinue.isEnabled = true
                        if (checkOutViewModel.languageCode == "en") {
                            checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[0]
                            checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[1]
                        } else {
                            checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[1]
                            checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[0]
                        }
                        checkOutInteractionViewModel.shippingIdentifier = tomorrowShippingIdentifier
                    }
                    // Same as the Tomorrow slot pick, and it also resets deliveryDate to
                    // todayDate.
                    binding.deliveryTimelines.setOnTodayTimeSlotSelected { selectedTimeSlot, _ ->
                        binding.btnContinue.isEnabled = true
                        checkOutInteractionViewModel.deliveryDate = todayDate
                        if (checkOutViewModel.languageCode == "en") {
                            checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[0]
                            checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[1]
                        } else {
                            checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[1]
                            checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[0]
                        }
                        checkOutInteractionViewModel.shippingIdentifier = todayShippingIdentifier
                    }
                } else {
                    // Country "sa" hands the whole list to updateShippingOptions and returns at
                    // once, so the scroll at the end of this method is done by that method
                    // instead.
                    if (checkOutViewModel.countryCode == "sa") {
                        updateShippingOptions(list)
                        return
                    }
                    // Every matrixrate response shows the fixed delivery row with its title, note
                    // and identifier; with several, the last one's values remain, and Continue is
                    // enabled straight away.
                    for (response in list) {
                        if (response.methodCode.equals("matrixrate")) {
                            checkOutInteractionViewModel.startTime = ""
                            checkOutInteractionViewModel.endTime = ""
                            checkOutInteractionViewModel.selectedDeliveryTitle = ""
                            checkOutInteractionViewModel.deliveryTypeCode = 0
                            binding.deliveryTimelines.setBg100Minutes(false)
                            binding.deliveryTimelines.setBgToday(false)
                            binding.deliveryTimelines.setBgTomorrow(false)
                            binding.deliveryTimelines.setImageMinutes(false)
                            binding.deliveryTimelines.setImageToday(false)
                            binding.deliveryTimelines.setImageTomorrow(false)
                            binding.deliveryTimelines.setVisibilityAllComponentsGroup(false)
                            binding.deliveryTimelines.setVisibilityGroupDelivery(true)
                            binding.layoutDeliveryOptions.visibility = View.VISIBLE
                            binding.deliveryTimelines.setDeliveryTitle(response.methodTitle)
                            binding.deliveryTimelines.setDeliveryType(response.extensionAttributes?.shippingNote)
                            binding.btnContinue.isEnabled = true
                            checkOutInteractionViewModel.shippingIdentifier =
                                response.extensionAttributes?.shippingIdentifier.toString()
                        }
                    }
                }
            } else {
                // Starts with Continue disabled and the fixed delivery row hidden; a 100-minutes
                // tap, a slot pick or an Express Delivery response enables Continue.
                binding.btnContinue.isEnabled = false
                binding.deliveryTimelines.setVisibilityGroupDelivery(false)
                binding.layoutDeliveryOptions.visibility = View.VISIBLE
                // Unlike the country branch, identifiers are collected per slot in lists, so a
                // slot pick can look up its own identifier by position.
                var isHundredMinutesDisabled = false
                var hundredMinutesShippingIdentifier = ""
                val todayShippingIdentifiers = ArrayList<String>()
                val tomorrowShippingIdentifiers = ArrayList<String>()
                var isTomorrowShowing = false
                var isHundredMinutesShowing = false
                var isTodayShowing = false
                for (response in list) {
                    // matrixrateminute responses fill the 100-minutes row with their identifier,
                    // title, fee and note; a later such response overwrites an earlier one.
                    if (response.methodCode.equals("matrixrateminute")) {
                        hundredMinutesShippingIdentifier = response.extensionAttributes?.shippingIdentifier.toString()
                        response.methodTitle?.let { title ->
                            binding.deliveryTimelines.set100MinutesTitle(title)
                        }
                        if (response.amount == 0) {
                            binding.deliveryTimelines.set100MinutesShippingFee(getString(R.string.free))
                        } else {
                            binding.deliveryTimelines.set100MinutesShippingFee("${response.amount} ${checkOutViewModel.currency}")
                        }
                        binding.deliveryTimelines.setHundredMinutesShippingNote(response.extensionAttributes?.shippingNote)
                        // disabled == 1 greys out the row and swaps the note just set for
                        // shipmentDisabledMsg; isHundredMinutesDisabled then keeps that note
                        // visible after a Today or Tomorrow tap.
                        if (response.extensionAttributes?.disabled == 1) {
                            isHundredMinutesDisabled = true
                            binding.deliveryTimelines.disableHundredMinutes()
                            binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(true)
                            binding.deliveryTimelines.setHundredMinutesShippingNote(response.extensionAttributes?.shipmentDisabledMsg)
                            binding.deliveryTimelines.viewBinding.tvHundredMinutesNote.setTextAppearance(R.style.Text12Regular90min)
                        }
                        // Set even when the method is disabled, so the row is still shown and 5000
                        // is still the preselected code below.
                        isHundredMinutesShowing = true
                    } else if (response.methodCode.equals("matrixrate")) {
                        val timeSlots = response.extensionAttributes?.timeSlots
                        response.extensionAttributes?.shippingNote?.let { note ->
                            binding.deliveryTimelines.setTodayTomorrowShippingNote(note)
                        }
                        if (response.amount == 0) {
                            binding.deliveryTimelines.setShippingFee(getString(R.string.free))
                        } else {
                            binding.deliveryTimelines.setShippingFee("${response.amount} ${checkOutViewModel.currency}")
                        }
                        binding.deliveryTimelines.setTodayShippingNote(response.extensionAttributes?.shippingNote)
                        // Here both the Today and Tomorrow notes receive the matrixrate note.
                        binding.deliveryTimelines.setTomorrowShippingNote(response.extensionAttributes?.shippingNote)
                        val timeSlotsMap = HashMap<String, ArrayList<String>>()
                        timeSlots?.forEach { slot ->
                            val timeRange = JsonParser.parseString(slot)
                            val dayText = timeRange.asJsonObject["display_name"].asString
                            if (!dayText.equals("Today", true) && !dayText.equals("\u0627\u0644\u064a\u0648\u0645", true)) {
                                binding.deliveryTimelines.setTomorrowTitle(
                                    "$dayText, ${DateUtils.formatDate(timeRange.asJsonObject["internal_date"].asString)}"
                                )
                                tomorrowDate = timeRange.asJsonObject["internal_date"].asString
                            } else {
                                binding.deliveryTimelines.setTodayTitle(
                                    "$dayText, ${DateUtils.formatDate(timeRange.asJsonObject["internal_date"].asString)}"
                                )
                                todayDate = timeRange.asJsonObject["internal_date"].asString
                            }
                            val shippingTimeSlots = ArrayList<ShippingTimeSlots>()
                            val displayTimeSlots = ArrayList<String>()
                            for ((_, value) in timeRange.asJsonObject["time_range"].asJsonObject.entrySet()) {
                                shippingTimeSlots.add(Gson().fromJson(value, ShippingTimeSlots::class.java))
                                displayTimeSlots.clear()
                                for (slots in shippingTimeSlots) {
                                    if (slots.disabled == 0) {
                                        // The day for identifiers is decided by the localized
                                        // R.string.today resource, not by the two literal
                                        // spellings used for the titles above.
                                        val isToday = dayText.equals(getString(R.string.today), true)
                                        val shippingIdentifier = slots.shippingIdentifier
                                        if (isToday) {
                                            // Every enabled slot is added again on each pass of
                                            // the outer loop, so these lists hold repeats; the
                                            // slot callbacks call distinct() before indexing.
                                            // Example: A enabled, B disabled, C enabled add A, A,
                                            // A, C, and distinct() gives [A, C].
                                            if (shippingIdentifier != null) {
                                                todayShippingIdentifiers.add(shippingIdentifier)
                                            }
                                        } else if (shippingIdentifier != null) {
                                            tomorrowShippingIdentifiers.add(shippingIdentifier)
                                        }
                                        if (checkOutViewModel.languageCode == "en") {
                                            displayTimeSlots.add("${slots.internalStartTime} - ${slots.internalEndTime}")
                                        } else {
                                            displayTimeSlots.add("${slots.internalEndTime} - ${slots.internalStartTime}")
                                        }
                                    }
                                }
                            }
                            if (displayTimeSlots.size > 0) {
                                timeSlotsMap[dayText] = displayTimeSlots
                            }
                        }
                        // The map is keyed by display_name, so a day's slot list is shown only if
                        // its name equals the localized today or tomorrow resource exactly, case
                        // included.
                        if (timeSlotsMap.containsKey(getString(R.string.today))) {
                            timeSlotsMap[getString(R.string.today)]?.let {
                                binding.deliveryTimelines.setTodayTimeSlotsAdapter(it)
                            }
                            isTodayShowing = true
                        }
                        if (timeSlotsMap.containsKey(getString(R.string.tomorrow))) {
                            timeSlotsMap[getString(R.string.tomorrow)]?.let {
                                binding.deliveryTimelines.setTomorrowTimeSlotsAdapter(it)
                            }
                            isTomorrowShowing = true
                        }
                        //Express Shipping
                        if (response.methodTitle.equals("Express Delivery")) {
                            // Same Express Delivery override as in the country branch, applied
                            // after this response's slot lists were handed to the timeline.
                            checkOutInteractionViewModel.startTime = ""
                            checkOutInteractionViewModel.endTime = ""
                            checkOutInteractionViewModel.selectedDeliveryTitle = ""
                            checkOutInteractionViewModel.deliveryTypeCode = 0
                            binding.deliveryTimelines.setBg100Minutes(false)
                            binding.deliveryTimelines.setBgToday(false)
                            binding.deliveryTimelines.setBgTomorrow(false)
                            binding.deliveryTimelines.setImageMinutes(false)
                            binding.deliveryTimelines.setImageToday(false)
                            binding.deliveryTimelines.setImageTomorrow(false)
                            binding.deliveryTimelines.setVisibilityAllComponentsGroup(false)
                            binding.deliveryTimelines.setVisibilityGroupDelivery(true)
                            binding.layoutDeliveryOptions.visibility = View.VISIBLE
                            binding.deliveryTimelines.setDeliveryTitle(response.methodTitle)
                            binding.deliveryTimelines.setDeliveryType(response.extensionAttributes?.shippingNote)
                            binding.btnContinue.isEnabled = true
                            checkOutInteractionViewModel.shippingMethodTitle = response.methodTitle.toString()
                            checkOutInteractionViewModel.shippingIdentifier =
                                response.extensionAttributes?.shippingIdentifier.toString()
                        }
                    }
                }
                // Selects the 100-minutes row, hides every Today and Tomorrow slot view and stores
                // code 5000 with the row's title and identifier; start and end times keep whatever
                // was stored before.
                binding.deliveryTimelines.setOnHundredMinutesDeliveryTimelinesSelect {
                    binding.deliveryTimelines.setBg100Minutes(true)
                    binding.deliveryTimelines.setBgToday(false)
                    binding.deliveryTimelines.setBgTomorrow(false)
                    binding.deliveryTimelines.setImageMinutes(true)
                    binding.deliveryTimelines.setImageToday(false)
                    binding.deliveryTimelines.setImageTomorrow(false)
                    binding.btnContinue.isEnabled = true
                    binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(true)
                    binding.deliveryTimelines.setVisibilityTomorrowTimeslotTitle(false)
                    binding.deliveryTimelines.setVisibilityTomorrowShippingNote(false)
                    binding.deliveryTimelines.setVisibilityTomorrowTextInput(false)
                    binding.deliveryTimelines.setVisibilityTodayTimeslotTitle(false)
                    binding.deliveryTimelines.setVisibilityTodayShippingNote(false)
                    binding.deliveryTimelines.setVisibilityTextInput(false)
                    checkOutInteractionViewModel.deliveryTypeCode = 5000
                    checkOutInteractionViewModel.selectedDeliveryTitle = binding.deliveryTimelines.get100MinutesTitle()
                    checkOutInteractionViewModel.shippingIdentifier = hundredMinutesShippingIdentifier
                }
                // A Today tap clears start, end and identifier and disables Continue, so the user
                // must then pick a slot, whose callback fills them in and re-enables Continue.
                binding.deliveryTimelines.setOnTodayDeliveryTimelinesSelect {
                    binding.deliveryTimelines.setBg100Minutes(false)
                    binding.deliveryTimelines.setBgToday(true)
                    binding.deliveryTimelines.setBgTomorrow(false)
                    binding.deliveryTimelines.setImageMinutes(false)
                    binding.deliveryTimelines.setImageToday(true)
                    binding.deliveryTimelines.setImageTomorrow(false)
                    binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(isHundredMinutesDisabled)
                    checkOutInteractionViewModel.deliveryTypeCode = 1001
                    checkOutInteractionViewModel.deliveryDay = "Today"
                    checkOutInteractionViewModel.deliveryDate = todayDate
                    checkOutInteractionViewModel.startTime = ""
                    checkOutInteractionViewModel.endTime = ""
                    checkOutInteractionViewModel.shippingIdentifier = ""
                    binding.btnContinue.isEnabled = false
                }
                // Same as the Today tap for Tomorrow, storing tomorrowDate as the delivery date.
                binding.deliveryTimelines.setOnTomorrowDeliveryTimelinesSelect {
                    binding.deliveryTimelines.setBg100Minutes(false)
                    binding.deliveryTimelines.setBgToday(false)
                    binding.deliveryTimelines.setBgTomorrow(true)
                    binding.deliveryTimelines.setImageMinutes(false)
                    binding.deliveryTimelines.setImageToday(false)
                    binding.deliveryTimelines.setImageTomorrow(true)
                    binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(isHundredMinutesDisabled)
                    checkOutInteractionViewModel.deliveryTypeCode = 1001
                    checkOutInteractionViewModel.deliveryDay = "Tomorrow"
                    checkOutInteractionViewModel.deliveryDate = tomorrowDate
                    checkOutInteractionViewModel.startTime = ""
                    checkOutInteractionViewModel.endTime = ""
                    checkOutInteractionViewModel.shippingIdentifier = ""
                    binding.btnContinue.isEnabled = false
                }
                // Preselects before any tap: the 100-minutes code 5000 when that method was
                // returned, else Today, else Tomorrow with code 1001; the Today and Tomorrow tiles
                // are enabled only when they have enabled slots.
                if (isHundredMinutesShowing) {
                    binding.deliveryTimelines.viewBinding.groupHundredMinutes.visibility = View.VISIBLE
                    if (isTomorrowShowing) {
                        binding.deliveryTimelines.enableTomorrow()
                    }
                    if (isTodayShowing) {
                        binding.deliveryTimelines.enableToday()
                    }
                    checkOutInteractionViewModel.deliveryTypeCode = 5000
                } else if (isTodayShowing) {
                    binding.deliveryTimelines.enableToday()
                    if (isTomorrowShowing) {
                        binding.deliveryTimelines.enableTomorrow()
                    }
                    checkOutInteractionViewModel.deliveryTypeCode = 1001
                    checkOutInteractionViewModel.deliveryDay = "Today"
                    // If the Today text input already holds a range, start and end are read from
                    // it in the language-dependent order.
                    if (binding.deliveryTimelines.getTextInput().length > 0) {
                        if (checkOutViewModel.languageCode != "en") {
                            checkOutInteractionViewModel.startTime =
                                binding.deliveryTimelines.getTextInput().split("-")[1]
                            checkOutInteractionViewModel.endTime =
                                binding.deliveryTimelines.getTextInput().split("-")[0]
                        } else {
                            checkOutInteractionViewModel.startTime =
                                binding.deliveryTimelines.getTextInput().split("-")[0]
                            checkOutInteractionViewModel.endTime =
                                binding.deliveryTimelines.getTextInput().split("-")[1]
                        }
                    }
                } else if (isTomorrowShowing) {
                    binding.deliveryTimelines.enableTomorrow()
                    checkOutInteractionViewModel.deliveryTypeCode = 1001
                    checkOutInteractionViewModel.deliveryDay = "Tomorrow"
                    if (binding.deliveryTimelines.getTomorrowTextInput().length > 0) {
                        if (checkOutViewModel.languageCode != "en") {
                            checkOutInteractionViewModel.startTime =
                                binding.deliveryTimelines.getTomorrowTextInput().split("-")[1]
                            checkOutInteractionViewModel.endTime =
                                binding.deliveryTimelines.getTomorrowTextInput().split("-")[0]
                        } else {
                            checkOutInteractionViewModel.startTime =
                                binding.deliveryTimelines.getTomorrowTextInput().split("-")[0]
                            checkOutInteractionViewModel.endTime =
                                binding.deliveryTimelines.getTomorrowTextInput().split("-")[1]
                        }
                    }
                }
                // position is the row index in the Tomorrow slot list and indexes the
                // de-duplicated identifiers, so the two line up only while each enabled slot
                // carries its own identifier, in the same order.
                binding.deliveryTimelines.setOnTomorrowTimeSlotSelected { selectedTimeSlot, position ->
                    binding.btnContinue.isEnabled = true
                    checkOutInteractionViewModel.deliveryDate = tomorrowDate
                    if (checkOutViewModel.languageCode == "en") {
                        checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[0]
                        checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[1]
                    } else {
                        checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[1]
                        checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[0]
                    }
                    // Example: identifiers A, A, A, C de-duplicate to [A, C], so picking row 1
                    // stores C.
                    checkOutInteractionViewModel.shippingIdentifier = tomorrowShippingIdentifiers.distinct()[position]
                }
                // Same as the Tomorrow pick, reading todayShippingIdentifiers and todayDate.
                binding.deliveryTimelines.setOnTodayTimeSlotSelected { selectedTimeSlot, position ->
                    binding.btnContinue.isEnabled = true
                    checkOutInteractionViewModel.deliveryDate = todayDate
                    if (checkOutViewModel.languageCode == "en") {
                        checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[0]
                        checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[1]
                    } else {
                        checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[1]
                        checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[0]
                    }
                    checkOutInteractionViewModel.shippingIdentifier = todayShippingIdentifiers.distinct()[position]
                }
            }
            // Scrolls to the bottom so the options just built are in view; it runs for every
            // non-empty list except the "sa" hand-off, which returns earlier.
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Builds the 100-minutes row plus Today/Tomorrow slot lists for country "sa". It follows the
     * Dubai branch of showShippingOptions, but stores code 8000 for 100 minutes, makes a disabled
     * 100-minutes row visible directly, and its Today and Tomorrow taps leave the stored times,
     * identifier and Continue state unchanged.
     */
    fun updateShippingOptions(list: ArrayList<EstimateShippingAddressResponse>) {
        binding.btnContinue.isEnabled = false
        binding.deliveryTimelines.setVisibilityGroupDelivery(false)
        binding.layoutDeliveryOptions.visibility = View.VISIBLE
        var isHundredMinutesDisabled = false
        var hundredMinutesShippingIdentifier = ""
        // These collect shipping identifiers, with repeats, for lookup by position in the slot
        // callbacks, not display strings.
        val todayTimeSlots: ArrayList<String> = arrayListOf()
        val tomorrowTimeSlots: ArrayList<String> = arrayListOf()
        var isHundredMinutesShowing = false
        var isTodayShowing = false
        var isTomorrowShowing = false

        // methodCode is matched exactly, with ignoreCase false.
        list.forEach { response ->
            if (response.methodCode.equals(
                    other = "matrixrateminute",
                    ignoreCase = false
                )
            ) {
                hundredMinutesShippingIdentifier =
                    response.extensionAttributes?.shippingIdentifier.toString()
                response.methodTitle?.let { title ->
                    binding.deliveryTimelines.set100MinutesTitle(title)
                }
                //Free
                if (response.amount == 0) {
                    binding.deliveryTimelines.set100MinutesShippingFee(getString(R.string.free))
                } else {
                    binding.deliveryTimelines.set100MinutesShippingFee("${response.amount} ${checkOutViewModel.currency}")
                }
                binding.deliveryTimelines.setHundredMinutesShippingNote(response.extensionAttributes?.shippingNote)
                // Besides greying the row and swapping in shipmentDisabledMsg, this path makes the
                // 100-minutes group visible straight away.
                if (response.extensionAttributes?.disabled == 1) {
                    isHundredMinutesDisabled = true
                    binding.deliveryTimelines.disableHundredMinutes()
                    binding.deliveryTimelines.viewBinding.groupHundredMinutes.visibility = View.VISIBLE
                    binding.deliveryTimelines.setHundredMinutesShippingNote(response.extensionAttributes?.shipmentDisabledMsg)
                    binding.deliveryTimelines.viewBinding.tvHundredMinutesNote.setTextAppearance(R.style.Text12Regular90min)
                }
                isHundredMinutesShowing = true
            } else if (response.methodCode.equals("matrixrate", false)) {
                val timeSlots = response.extensionAttributes?.timeSlots
                response.extensionAttributes?.shippingNote?.let { note ->
                    binding.deliveryTimelines.setTodayTomorrowShippingNote(
                        note
                    )
                }
                if (response.amount == 0) {
                    binding.deliveryTimelines.setShippingFee(getString(R.string.free))
                } else {
                    binding.deliveryTimelines.setShippingFee("${response.amount} ${checkOutViewModel.currency}")
                }
                binding.deliveryTimelines.setTodayShippingNote(response.extensionAttributes?.shippingNote)
                binding.deliveryTimelines.setTomorrowShippingNote(response.extensionAttributes?.shippingNote)
                // Holds the slot list of every day, Tomorrow included, keyed by display_name.
                val todayMap = HashMap<String, ArrayList<String>>()
                timeSlots?.forEach { slot ->
                    val timeRange = JsonParser.parseString(slot)
                    val dayText = timeRange.asJsonObject["display_name"].asString
                    // Only the localized today resource decides the day here, for titles and
                    // identifiers alike; any other display_name counts as Tomorrow.
                    if (dayText.equals(getString(R.string.today), true)) {
                        binding.deliveryTimelines.setTodayTitle(
                            "$dayText, ${DateUtils.formatDate(timeRange.asJsonObject["internal_date"].asString)}"
                        )
                        todayDate = timeRange.asJsonObject["internal_date"].asString
                    } else {
                        binding.deliveryTimelines.setTomorrowTitle(
                            "$dayText, ${DateUtils.formatDate(timeRange.asJsonObject["internal_date"].asString)}"
                        )
                        tomorrowDate = timeRange.asJsonObject["internal_date"].asString
                    }
                    val shippingTimeSlots = ArrayList<ShippingTimeSlots>()
                    val displayTimeSlots = ArrayList<String>()
                    // As in showShippingOptions, each pass rebuilds the display list from all
                    // slots read so far, so only the final pass decides what goes into the map.
                    for ((_, value) in timeRange.asJsonObject["time_range"].asJsonObject.entrySet()) {
                        shippingTimeSlots.add(Gson().fromJson(value, ShippingTimeSlots::class.java))
                        displayTimeSlots.clear()
                        for (slots in shippingTimeSlots) {
                            if (slots.disabled == 0) {
                                if (dayText.equals(getString(R.string.today), true)) {
                                    // A slot with a null identifier is still displayed but adds
                                    // nothing to the identifier list.
                                    slots.shippingIdentifier?.let { todayTimeSlots.add(it) }
                                } else {
                                    slots.shippingIdentifier?.let { tomorrowTimeSlots.add(it) }
                                }
                                if (checkOutViewModel.languageCode == "en") {
                                    displayTimeSlots.add("${slots.internalStartTime} - ${slots.internalEndTime}")
                                } else {
                                    displayTimeSlots.add("${slots.internalEndTime} - ${slots.internalStartTime}")
                                }
                            }
                        }
                    }
                    if (displayTimeSlots.size > 0) {
                        todayMap[dayText] = displayTimeSlots
                    }
                }
                // Check for today's date
                if (todayMap.containsKey(getString(R.string.today))) {
                    todayMap[getString(R.string.today)]?.let {
                        binding.deliveryTimelines.setTodayTimeSlotsAdapter(it)
                    }
                    // isTodayShowing and isTomorrowShowing decide below which tiles are enabled
                    // and which code is preselected.
                    isTodayShowing = true
                }

                // Check for tomorrow's date
                if (todayMap.containsKey(getString(R.string.tomorrow))) {
                    todayMap[getString(R.string.tomorrow)]?.let {
                        binding.deliveryTimelines.setTomorrowTimeSlotsAdapter(it)
                    }
                    isTomorrowShowing = true
                }

                //Express Shipping
                if (response.methodTitle.equals("Express Delivery", false)) {
                    // Express Delivery override once more; equals with ignoreCase false matches
                    // the title exactly.
                    checkOutInteractionViewModel.startTime = ""
                    checkOutInteractionViewModel.endTime = ""
                    checkOutInteractionViewModel.selectedDeliveryTitle = ""
                    checkOutInteractionViewModel.deliveryTypeCode = 0
                    binding.deliveryTimelines.setBg100Minutes(false)
                    binding.deliveryTimelines.setBgToday(false)
                    binding.deliveryTimelines.setBgTomorrow(false)
                    binding.deliveryTimelines.setImageMinutes(false)
                    binding.deliveryTimelines.setImageToday(false)
                    binding.deliveryTimelines.setImageTomorrow(false)
                    binding.deliveryTimelines.setVisibilityAllComponentsGroup(false)
                    binding.deliveryTimelines.setVisibilityGroupDelivery(true)
                    binding.layoutDeliveryOptions.visibility = View.VISIBLE
                    binding.deliveryTimelines.setDeliveryTitle(response.methodTitle)
                    binding.deliveryTimelines.setDeliveryType(response.extensionAttributes?.shippingNote)
                    binding.btnContinue.isEnabled = true
                    checkOutInteractionViewModel.shippingMethodTitle = response.methodTitle.toString()
                    checkOutInteractionViewModel.shippingIdentifier =
                        response.extensionAttributes?.shippingIdentifier.toString()
                }
            }
        }
        // Selects the 100-minutes row, hides the Today and Tomorrow slot views, enables Continue
        // and stores code 8000 with the row's title and identifier.
        binding.deliveryTimelines.setOnHundredMinutesDeliveryTimelinesSelect {
            binding.deliveryTimelines.setBg100Minutes(true)
            binding.deliveryTimelines.setBgToday(false)
            binding.deliveryTimelines.setBgTomorrow(false)
            binding.deliveryTimelines.setImageMinutes(true)
            binding.deliveryTimelines.setImageToday(false)
            binding.deliveryTimelines.setImageTomorrow(false)
            binding.btnContinue.isEnabled = true
            binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(true)
            binding.deliveryTimelines.setVisibilityTomorrowTimeslotTitle(false)
            binding.deliveryTimelines.setVisibilityTomorrowShippingNote(false)
            binding.deliveryTimelines.setVisibilityTomorrowTextInput(false)
            binding.deliveryTimelines.setVisibilityTodayTimeslotTitle(false)
            binding.deliveryTimelines.setVisibilityTodayShippingNote(false)
            binding.deliveryTimelines.setVisibilityTextInput(false)
            checkOutInteractionViewModel.deliveryTypeCode = 8000
            checkOutInteractionViewModel.selectedDeliveryTitle =
                binding.deliveryTimelines.get100MinutesTitle().toString()
            checkOutInteractionViewModel.shippingIdentifier = hundredMinutesShippingIdentifier
        }
        // Highlights Today and stores code 1001, the day and todayDate only; start, end and
        // identifier come from a later slot pick.
        binding.deliveryTimelines.setOnTodayDeliveryTimelinesSelect {
            binding.deliveryTimelines.setBg100Minutes(false)
            binding.deliveryTimelines.setBgToday(true)
            binding.deliveryTimelines.setBgTomorrow(false)
            binding.deliveryTimelines.setImageMinutes(false)
            binding.deliveryTimelines.setImageToday(true)
            binding.deliveryTimelines.setImageTomorrow(false)
            binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(isHundredMinutesDisabled)
            checkOutInteractionViewModel.deliveryTypeCode = 1001
            checkOutInteractionViewModel.deliveryDay = "Today"
            checkOutInteractionViewModel.deliveryDate = todayDate
        }
        binding.deliveryTimelines.setOnTomorrowDeliveryTimelinesSelect {
            binding.deliveryTimelines.setBg100Minutes(false)
            binding.deliveryTimelines.setBgToday(false)
            binding.deliveryTimelines.setBgTomorrow(true)
            binding.deliveryTimelines.setImageMinutes(false)
            binding.deliveryTimelines.setImageToday(false)
            binding.deliveryTimelines.setImageTomorrow(true)
            binding.deliveryTimelines.setVisibilityHundredMinutesShippingNote(isHundredMinutesDisabled)
            checkOutInteractionViewModel.deliveryTypeCode = 1001
            checkOutInteractionViewModel.deliveryDay = "Tomorrow"
            checkOutInteractionViewModel.deliveryDate = tomorrowDate
        }

        // Preselects code 8000 when a 100-minutes method was returned; otherwise Today or Tomorrow
        // with 1001, as in showShippingOptions.
        if (isHundredMinutesShowing) {
            binding.deliveryTimelines.viewBinding.groupHundredMinutes.visibility = View.VISIBLE
            if (isTomorrowShowing) {
                binding.deliveryTimelines.enableTomorrow()
            }
            if (isTodayShowing) {
                binding.deliveryTimelines.enableToday()
            }
            checkOutInteractionViewModel.deliveryTypeCode = 8000
        } else if (isTodayShowing) {
            binding.deliveryTimelines.enableToday()
            if (isTomorrowShowing) {
                binding.deliveryTimelines.enableTomorrow()
            }
            checkOutInteractionViewModel.deliveryTypeCode = 1001
            checkOutInteractionViewModel.deliveryDay = "Today"
            // If the Today text input already holds a range, start and end are taken from it,
            // split on "-" in the language-dependent order.
            if (binding.deliveryTimelines.getTextInput().length > 0) {
                if (checkOutViewModel.languageCode != "en") {
                    checkOutInteractionViewModel.startTime =
                        binding.deliveryTimelines.getTextInput().split("-")[1]
                    checkOutInteractionViewModel.endTime =
                        binding.deliveryTimelines.getTextInput().split("-")[0]
                } else {
                    checkOutInteractionViewModel.startTime =
                        binding.deliveryTimelines.getTextInput().split("-")[0]
                    checkOutInteractionViewModel.endTime =
                        binding.deliveryTimelines.getTextInput().split("-")[1]
                }
            }
        } else if (isTomorrowShowing) {
            binding.deliveryTimelines.enableTomorrow()
            checkOutInteractionViewModel.deliveryTypeCode = 1001
            checkOutInteractionViewModel.deliveryDay = "Tomorrow"
            if (binding.deliveryTimelines.getTomorrowTextInput().length > 0) {
                if (checkOutViewModel.languageCode != "en") {
                    checkOutInteractionViewModel.startTime =
                        binding.deliveryTimelines.getTomorrowTextInput().split("-")[1]
                    checkOutInteractionViewModel.endTime =
                        binding.deliveryTimelines.getTomorrowTextInput().split("-")[0]
                } else {
                    checkOutInteractionViewModel.startTime =
                        binding.deliveryTimelines.getTomorrowTextInput().split("-")[0]
                    checkOutInteractionViewModel.endTime =
                        binding.deliveryTimelines.getTomorrowTextInput().split("-")[1]
                }
            }
        }
        // Maps the picked Tomorrow row to an identifier by position in the de-duplicated list, so
        // rows and identifiers must come in the same order; it also stores tomorrowDate and
        // enables Continue.
        binding.deliveryTimelines.setOnTomorrowTimeSlotSelected { selectedTimeSlot, position ->
            binding.btnContinue.isEnabled = true
            checkOutInteractionViewModel.deliveryDate = tomorrowDate
            if (checkOutViewModel.languageCode == "en") {
                checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[0]
                checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[1]
            } else {
                checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[1]
                checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[0]
            }
            checkOutInteractionViewModel.shippingIdentifier = tomorrowTimeSlots.distinct()[position]
        }
        // Today counterpart: times come from the picked string, e.g. " 16:00 - 14:00" read as
        // non-English gives start " 14:00", and the identifier from the de-duplicated Today list.
        binding.deliveryTimelines.setOnTodayTimeSlotSelected { selectedTimeSlot, position ->
            binding.btnContinue.isEnabled = true
            checkOutInteractionViewModel.deliveryDate = todayDate
            if (checkOutViewModel.languageCode == "en") {
                checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[0]
                checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[1]
            } else {
                checkOutInteractionViewModel.startTime = selectedTimeSlot.split("-")[1]
                checkOutInteractionViewModel.endTime = selectedTimeSlot.split("-")[0]
            }
            checkOutInteractionViewModel.shippingIdentifier = todayTimeSlots.distinct()[position]
        }
        // Scrolls to the bottom so the freshly built options are visible, since
        // showShippingOptions returns before its own scroll on this path.
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
