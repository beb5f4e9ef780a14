/*
 * A custom ConstraintLayout that inflates a delivery picker with three options (today, tomorrow
 * and a hundred-minutes option) and is driven from outside through setters for titles, notes,
 * fees, visibility and selected state. Clicks on the three option backgrounds change nothing
 * themselves. They only fire the matching callback, so the host decides the selection and then
 * calls the setBg and setImage methods to show it. Picking a time slot in either dropdown stores
 * it in selectedTimeSlotValue, which both dropdowns share, copies it into both fee labels when it
 * differs, and then notifies the host. A dropdown has nothing to pick until its setter has
 * supplied an adapter.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.levelshoes.R

import com.levelshoes.databinding.ViewDeliveryOptionsBinding


/**
 * Has only the context-plus-attributes constructor, so it is built from XML. The default style
 * attribute is fixed at 0.
 */
class DeliveryOptions(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    var onDeliverySelectedUnselected: ((Boolean) -> Unit)? = null
    /**
     * Fired by a tap on bgToday. While it is null, such a tap does nothing.
     */
    var onTodayDeliveryTimelinesSelect: (() -> Unit)? = null
    var onTomorrowDeliveryTimelinesSelect: (() -> Unit)? = null
    var onHundredMinutesDeliveryTimelinesSelect: (() -> Unit)? = null

    /**
     * Receives the chosen slot text and its adapter position.
     */
    var onTodayTimeSlotSelected: ((String, Int) -> Unit)? = null
    var onTomorrowTimeSlotSelected: ((String, Int) -> Unit)? = null

    /**
     * The last slot picked in either dropdown. It starts empty. Because today and tomorrow share
     * it, picking the same text in the other dropdown leaves the fee labels as they are.
     */
    var selectedTimeSlotValue: String

    /**
     * Declared before init, so it is already inflated when the click listeners are attached. The
     * view itself is passed as the parent.
     */
    private val binding = ViewDeliveryOptionsBinding.inflate(LayoutInflater.from(context), this)

    init {

        selectedTimeSlotValue = ""
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.DeliveryOptions, 0, 0)
            .run {

                getInt(1, 1)
                getString(0)
            }

        // Each of the three backgrounds forwards its tap to its own callback. Selection visuals
        // are left to the host.
        binding.bgToday.setOnClickListener {
            onTodayDeliveryTimelinesSelect?.invoke()
        }

        binding.bgTomorrow.setOnClickListener {
            onTomorrowDeliveryTimelinesSelect?.invoke()
        }
        binding.bg100Minutes.setOnClickListener {
            onHundredMinutesDeliveryTimelinesSelect?.invoke()
        }

    }

    /**
     * Shows or hides the whole group of views at once.
     */
    fun setVisibilityAllComponentsGroup(boolean: Boolean) {
        binding.allComponentsGroup.isVisible = boolean
    }

    fun setVisibilityTomorrowTimeslotTitle(visibility: Boolean) {
        binding.tomorrowTimeslotTitle.isVisible = visibility
    }

    fun setVisibilityTodayTimeslotTitle(visibility: Boolean) {
        binding.todayTimeslotTitle.isVisible = visibility
    }

    fun setVisibilityTodayShippingNote(visibility: Boolean) {
        binding.todayShippingNote.isVisible = visibility
    }

    fun setVisibilityTextInput(visibility: Boolean) {
        binding.textInput.isVisible = visibility
    }

    fun setVisibilityTomorrowTextInput(visibility: Boolean) {
        binding.tomorrowTextInput.isVisible = visibility
    }

    fun setVisibilityTomorrowShippingNote(visibility: Boolean) {
        binding.tomorrowShippingNote.isVisible = visibility
    }

    fun setVisibilityGroupDelivery(visibility: Boolean) {
        binding.groupDelivery.isVisible = visibility
    }

    fun setVisibilityHundredMinutesShippingNote(visibility: Boolean) {
        binding.hundredMinutesShippingNote.isVisible = visibility
    }


    fun setDeliveryOption(deliveryOption: String) {

    }

    @Suppress("MagicNumber")
    fun setTodayTimeSlotsAdapter(todayTimeSlots: java.util.ArrayList<String>) {
        val adapter = TimeSlotAdapter(context, todayTimeSlots)

        binding.chooseTodayTimeAutocomplete.setAdapter(adapter)

        // Caps the dropdown at 171dp, converted to pixels for this screen and truncated. For
        // example, at a density of 2.0 this gives 342 px.
        val contentHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 171F,
            resources.displayMetrics
        ).toInt()
        binding.chooseTodayTimeAutocomplete.dropDownHeight = contentHeight

        binding.chooseTodayTimeAutocomplete.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position).toString()
            // Only a change of slot rewrites the fee labels, and it writes the slot text itself
            // into both of them.
            if (selectedTimeSlotValue != item) {
                selectedTimeSlotValue = item
                setShippingFee(item)
            }
            // Fires on every pick, including a repeat of the current slot.
            onTodayTimeSlotSelected?.invoke(item, position)
        }
    }

    @Suppress("MagicNumber")
    fun setTomorrowTimeSlotsAdapter(tomorrowTimeSlots: java.util.ArrayList<String>) {
        val adapter = TimeSlotAdapter(context, tomorrowTimeSlots)

        binding.chooseTomorrowTimeAutocomplete.setAdapter(adapter)

        val contentHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 171F,
            resources.displayMetrics
        ).toInt()
        binding.chooseTomorrowTimeAutocomplete.dropDownHeight = contentHeight

        binding.chooseTomorrowTimeAutocomplete.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position).toString()
            // Same rule as the today dropdown, and it compares against the same shared value.
            if (selectedTimeSlotValue != item) {
                selectedTimeSlotValue = item
                setShippingFee(item)
            }
            onTomorrowTimeSlotSelected?.invoke(item, position)
        }
    }

    /**
     * The same text goes into both the today and tomorrow timeslot titles.
     */
    fun setSelectTimeText(selectTimeText: String) {
        binding.todayTimeslotTitle.text = selectTimeText
        binding.tomorrowTimeslotTitle.text = selectTimeText
    }

    fun set100MinutesShippingFee(shippingFee: String) {
        binding.shippingCharges.text = shippingFee
    }

    /**
     * Writes into the today and tomorrow fee labels together. The hundred-minutes fee has its own
     * setter.
     */
    fun setShippingFee(shippingFee: String) {
        binding.todayShippingCharges.text = shippingFee
        binding.tomorrowShippingCharges.text = shippingFee
    }

    fun setTodayTomorrowShippingNote(shippingNote: String) {
        binding.todayShippingNote.text = shippingNote
        binding.tomorrowShippingNote.text = shippingNote
    }

    /**
     * Always makes the background visible. The selected flag drives its selected drawable state,
     * and the title switches between the medium and regular text styles.
     */
    fun setBgToday(isSelected: Boolean) {
        binding.run {
            bgToday.isVisible = true
            bgToday.isSelected = isSelected
            if (isSelected) {
                todayTitle.setTextAppearance(R.style.TextBodyMedium2)
            } else {
                todayTitle.setTextAppearance(R.style.TextBodyRegular)
            }
        }
    }

    fun setTomorrowShippingNote(value: String?) {
        binding.tomorrowShippingNote.text = value
    }

    /**
     * Same pattern as setBgToday, applied to the tomorrow row.
     */
    fun setBgTomorrow(isSelected: Boolean) {
        binding.run {
            bgTomorrow.isVisible = true
            bgTomorrow.isSelected = isSelected
            if (isSelected) {
                tomorrowTitle.setTextAppearance(R.style.TextBodyMedium2)
            } else {
                tomorrowTitle.setTextAppearance(R.style.TextBodyRegular)
            }
        }
    }

    /**
     * Same pattern as setBgToday, applied to the hundred-minutes row.
     */
    fun setBg100Minutes(isSelected: Boolean) {
        binding.run {
            bg100Minutes.isVisible = true
            bg100Minutes.isSelected = isSelected
            if (isSelected) {
                hundredMinutesTitle.setTextAppearance(R.style.TextBodyMedium2)

            } else {
                hundredMinutesTitle.setTextAppearance(R.style.TextBodyRegular)

            }
        }
    }

    /**
     * Swaps the radio icon between the selected and unchecked drawables. This is separate from
     * setBgToday, so the host calls both to keep them matching.
     */
    fun setImageToday(isSelected: Boolean) {
        binding.run {
            if (isSelected) {
                icRadioToday.setImageResource(R.drawable.ic_selected)
            } else {
                icRadioToday.setImageResource(R.drawable.ic_unchecked)
            }
        }
    }

    fun setImageTomorrow(isSelceted: Boolean) {
        binding.run {
            if (isSelceted) {
                icRadioTomorrow.setImageResource(R.drawable.ic_selected)
            } else {
                icRadioTomorrow.setImageResource(R.drawable.ic_unchecked)
            }
        }
    }

    fun setImageMinutes(isSelected: Boolean) {
        binding.run {
            if (isSelected) {
                icRadioMinutes.setImageResource(R.drawable.ic_selected)
            } else {
                icRadioMinutes.setImageResource(R.drawable.ic_unchecked)
            }
        }
    }

    fun setDeliveryType(deliveryType: String?) {
        binding.deliveryType.text = deliveryType
    }

    fun setDeliveryTitle(deliveryTitle: String?) {
        binding.deliveryTitle.text = deliveryTitle
    }

    fun setTodayTitle(todayTitle: String) {
        binding.todayTitle.text = todayTitle
    }

    /**
     * Returns the title text as currently displayed, for example after setTodayTitle.
     */
    fun getTodayTitle(): String {
        return binding.todayTitle.text.toString()
    }

    fun set100MinutesTitle(hundredMinutesTitle: String) {
        binding.hundredMinutesTitle.text = hundredMinutesTitle
    }

    fun get100MinutesTitle(): String {
        return binding.hundredMinutesTitle.text.toString()
    }

    fun setHundredMinutesShippingNote(hundredMinutesShippingNote: String?) {
        binding.hundredMinutesShippingNote.text = hundredMinutesShippingNote
    }

    fun setTodayShippingNote(todayShippingNote: String?) {
        binding.todayShippingNote.text = todayShippingNote
    }

    fun setTomorrowTitle(tomorrowTitle: String) {
        binding.tomorrowTitle.text = tomorrowTitle
    }

    fun getTomorrowTitle(): String {
        return binding.tomorrowTitle.text.toString()
    }

    /**
     * If the input has no EditText, the safe call yields null and toString turns it into the
     * string "null".
     */
    fun getTextInput(): String {
        return binding.textInput.editText?.text.toString()
    }

    fun getTomorrowTextInput(): String {
        return binding.tomorrowTextInput.editText?.text.toString()
    }

    /**
     * Only ever shows the group. No method here hides groupToday again.
     */
    fun showTodayContent() {
        binding.groupToday.isVisible = true
    }

    fun showTomorrowContent() {
        binding.groupTomorrow.isVisible = true
    }

    /**
     * Affects only the hundred-minutes option. It greys out its title, note and fee styles and
     * stops taps, so its callback can no longer fire. No method here turns it back on.
     */
    fun disable() {
        binding.run {
            bg100Minutes.isEnabled = false
            hundredMinutesTitle.setTextAppearance(R.style.TextBodyRegularDisable)
            hundredMinutesShippingNote.setTextAppearance(R.style.TextBodyRegularDisableShippingNote)
            shippingCharges.setTextAppearance(R.style.TextShippingChargeBodyRegularDisable)
            bg100Minutes.isClickable = false
        }
    }


    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
}
