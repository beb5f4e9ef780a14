/*
 * Switches the delivery timeslot selector to the Tomorrow option when invoked. It mirrors the
 * Today handling but uses the tomorrow input, title and views: it highlights Tomorrow, hides the
 * Today views, stores "Tomorrow" and the parsed day and time in CheckOutInteractionViewModel, and
 * then posts ApplyTomorrowSelectionRunnable with argument 0. Every access to the binding or view
 * models goes through the fragment, so invoke needs the fragment's view to be alive.
 */
package com.garnelia.levelshoes.ui.checkout

import databinding.DeliveryAddressesBinding
import kotlin.jvm.internal.Ref
import runnables.ApplyTomorrowSelectionRunnable

class ApplyTomorrowSelection(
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
        // The 100-minutes styling is reset only if flag.element is false.
        if (!flag.element)
            binding.timeslotSelector.bg100Minutes = false
        binding.timeslotSelector.bgToday = false
        binding.timeslotSelector.bgTomorrow = true

        // UI state
        binding.timeslotSelector.imageMinutes = false
        binding.timeslotSelector.imageToday = false
        binding.timeslotSelector.imageTomorrow = true

        // The confirm button is disabled whenever a day is picked here.
        binding.confirmButton.isEnabled = false

        binding.timeslotSelector.visibilityTomorrowTimeslotTitle = true
        binding.timeslotSelector.visibilityTomorrowShippingNote = true
        binding.timeslotSelector.visibilityTomorrowTextInput = true
        // When flag.element is true, the 100-minutes note is left as it was.
        if (!flag.element)
            binding.timeslotSelector.visibilityHundredMinutesShippingNote = false
        binding.timeslotSelector.visibilityTodayTimeslotTitle = false
        binding.timeslotSelector.visibilityTodayShippingNote = false
        binding.timeslotSelector.visibilityTextInput = false

        // Stores the selection, replacing any earlier one; 1001 is passed through unchanged.
        checkOutInteractionViewModel.selectedPosition = 1001
        checkOutInteractionViewModel.selectedDay = "Tomorrow"
        // Clears the Tomorrow field, skipped by the safe call when there is no EditText.
        binding.timeslotSelector.inputs.tomorrowInputLayout.editText?.setText("")
        // tomorrowTextInput is split on hyphens: in "en", "Tue-18:00" gives day "Tue" and time
        // "18:00"; otherwise the order is reversed, so "18:00-Tue" gives that same pair. Only the
        // first two parts count, and empty input leaves day and time unchanged.
        if (binding.timeslotSelector.tomorrowTextInput.isNotEmpty()) {
            if (checkOutViewModel.language == "en") {
                checkOutInteractionViewModel.setDeliveryDay(binding.timeslotSelector.tomorrowTextInput.split("-")[0])
                checkOutInteractionViewModel.setDeliveryTime(binding.timeslotSelector.tomorrowTextInput.split("-")[1])
            }else {
                checkOutInteractionViewModel.setDeliveryDay(binding.timeslotSelector.tomorrowTextInput.split("-")[1])
                checkOutInteractionViewModel.setDeliveryTime(binding.timeslotSelector.tomorrowTextInput.split("-")[0])
            }
        }
        // The title is updated even if no day or time was parsed.
        checkOutInteractionViewModel.setDeliveryTitle(binding.timeslotSelector.tomorrowTitle)

        // post defers the runnable until after invoke returns, on the UI thread.
        binding.timeslotContainer.post(
            ApplyTomorrowSelectionRunnable(
                this.fragment,
                0
            )
        )
    }
}
