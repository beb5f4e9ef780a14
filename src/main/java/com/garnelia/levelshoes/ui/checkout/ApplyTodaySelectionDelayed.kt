/*
 * Applies the Today timeslot selection when invoked, with the same restyling, view-model updates
 * and parsing as ApplyTodaySelection. The only difference is that ApplyTodaySelectionRunnable is
 * posted with 1 rather than 0. The binding and both view models are looked up through the fragment
 * on each access, so the fragment's view must still exist when this runs.
 */
package com.garnelia.levelshoes.ui.checkout

import databinding.DeliveryAddressesBinding
import kotlin.jvm.internal.Ref
import runnables.ApplyTodaySelectionRunnable

class ApplyTodaySelectionDelayed(
    private val flag: Ref.BooleanRef,
    private val fragment: DeliveryAddressesFragment
) : Function0<Unit> {

    private val binding: DeliveryAddressesBinding
        get() = fragment.binding

    private val checkOutInteractionViewModel: CheckOutInteractionViewModel
        get() = fragment.checkOutInteractionViewModel

    private val checkOutViewModel
        get() = fragment.checkOutViewModel

    override fun invoke() {
        // The 100-minutes background is cleared only when flag.element is false.
        if (!flag.element)
            binding.timeslotSelector.bg100Minutes = false
        binding.timeslotSelector.bgToday = true
        binding.timeslotSelector.bgTomorrow = false

        // UI state
        binding.timeslotSelector.imageMinutes = false
        binding.timeslotSelector.imageToday = true
        binding.timeslotSelector.imageTomorrow = false

        // The confirm button is disabled by the selection itself.
        binding.confirmButton.isEnabled = false

        binding.timeslotSelector.visibilityTodayTimeslotTitle = true
        binding.timeslotSelector.visibilityTodayShippingNote = true
        binding.timeslotSelector.visibilityTextInput = true
        // The 100-minutes note is hidden only when flag.element is false; otherwise it keeps its
        // visibility.
        if (!flag.element)
            binding.timeslotSelector.visibilityHundredMinutesShippingNote = false
        binding.timeslotSelector.visibilityTomorrowTimeslotTitle = false
        binding.timeslotSelector.visibilityTomorrowShippingNote = false
        binding.timeslotSelector.visibilityTomorrowTextInput = false

        // Replaces the previous position and day, with 1001 written as is.
        checkOutInteractionViewModel.selectedPosition = 1001
        checkOutInteractionViewModel.selectedDay = "Today"
        // If editText is null, the safe call skips clearing the Today field.
        binding.timeslotSelector.inputs.todayInputLayout.editText?.setText("")
        // Example: in "en", "Mon-10:00" sets day "Mon" and time "10:00"; in any other language the
        // parts swap roles, so "10:00-Mon" gives that same pair. Parts after the second hyphen are
        // ignored, and empty input keeps the previous values.
        if (binding.timeslotSelector.textInput.isNotEmpty()) {
            if (checkOutViewModel.language == "en") {
                checkOutInteractionViewModel.setDeliveryDay(binding.timeslotSelector.textInput.split("-")[0])
                checkOutInteractionViewModel.setDeliveryTime(binding.timeslotSelector.textInput.split("-")[1])
            }else {
                checkOutInteractionViewModel.setDeliveryDay(binding.timeslotSelector.textInput.split("-")[1])
                checkOutInteractionViewModel.setDeliveryTime(binding.timeslotSelector.textInput.split("-")[0])
            }
        }
        checkOutInteractionViewModel.setDeliveryTitle(binding.timeslotSelector.todayTitle)

        // Queued on the UI thread, this runs only after invoke has finished.
        binding.timeslotContainer.post(
            ApplyTodaySelectionRunnable(
                this.fragment,
                1
            )
        )
    }
}
