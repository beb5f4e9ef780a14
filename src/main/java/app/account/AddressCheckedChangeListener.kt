/*
 * Routes a compound button's check change to one of three behaviours picked by branch, casting
 * target and owner to the types that branch expects. Branch 0 toggles an address form group and
 * the fragment's billing-same-as-shipping flag, and rebinds city options when the view model
 * requires city and postcode. Branch 1 passes a delivery slot choice to its view holder, but only
 * for presses by the user. Any other branch shows or hides a schedule list and keeps the adapter's
 * single selected position in step, refreshing the row that lost the selection.
 */
package app.account

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.checkout.state.DeliverySlot
import app.returns.picker.DeliverySchedulesAdapter
import app.returns.picker.ScheduleItemViewHolder
import app.schedule.ScheduleDeliverySlotViewHolder
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment

/**
 * branch picks the behaviour, and target and owner are typed Any and cast inside each branch. A
 * mismatched pair therefore throws ClassCastException on the first check change, not at
 * construction.
 */
class AddressCheckedChangeListener(
    val branch: Int,
    val target: Any,
    val owner: Any,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        when (branch) {

            // Checked hides formGroup and marks billing as the same as shipping. Unchecked shows
            // it again, and because isBillingSameAsShipping is then false, the Save branch of
            // AddressFormClickListener also validates the billing fields.
            0 -> {
                val binding = target as app.databinding.AddressFormBindingBase2
                val fragment = owner as AddNewAddressFragment
                val formShipping = binding.formGroup
                if (isChecked) {
                    formShipping.visibility = View.GONE
                    fragment.isBillingSameAsShipping = true
                } else {
                    fragment.isBillingSameAsShipping = false
                    formShipping.visibility = View.VISIBLE
                    if (fragment.addressViewModel.requiresCityAndPostcode) {
                        // If the cities response has no value or no options, bindCityOptions still
                        // runs, with an empty list.
                        val addressOptions = fragment.addressViewModel.citiesResponse.value?.data?.options ?: emptyList<Any>()
                        fragment.bindCityOptions(addressOptions, binding, isShippingAddress = true)
                        AddNewAddressFragment.applyBillingVisibility(isVisible = true, binding = binding)
                    }else{
                        AddNewAddressFragment.applyBillingVisibility(isVisible = false, binding = binding)
                    }
                }
            }

            1 -> {
                val item = target as ScheduleDeliverySlotViewHolder
                val slot = owner as DeliverySlot
                // isPressed is true only while the user is touching the button, so a setChecked
                // call made during binding does not report a selection.
                if (item.binding.slotRadioButton.isPressed) {
                    // Takes the id of the first time slot marked selected, else the first
                    // available one, else an empty string. For example, slots [unavailable A,
                    // available B] with none selected give B's id.
                    val selectedName = if (slot.timeSlots.isEmpty()) {
                        ""
                    } else {
                        slot?.timeSlots?.find { it?.selected == true }?.id ?: slot?.timeSlots?.find { it?.available == true }?.id ?: ""
                    }
                    item.onSlotSelected(
                        slot.shipmentId,
                        slot.slotId,
                        selectedName,
                    )
                }
            }

            else -> {
                val holder = target as ScheduleItemViewHolder
                val adapter = owner as DeliverySchedulesAdapter
                val b = holder.binding
                // The checkbox state is read after the toggle, so this branch runs when the row
                // has just been ticked.
                if ((b.deliverySchedulesCb as AppCompatCheckBox).isChecked) {
                    (b.deliverySchedulesCb as AppCompatCheckBox).isChecked = true
                    (b.deliverySchedulesRv as RecyclerView).visibility = View.VISIBLE
                    // A previous selection of -1 means none. Otherwise, a different previously
                    // selected position is passed to adapter.notifyItemChanged before this holder's
                    // position is recorded.
                    if (adapter.selectedSlotPosition != holder.bindingAdapterPosition) {
                        if (adapter.selectedSlotPosition > -1) {
                            adapter.notifyItemChanged(adapter.selectedSlotPosition)
                        }
                    }
                    // notifyItemChanged only schedules a rebind, so when the old row is bound
                    // again, selectedSlotPosition already holds this holder's position.
                    adapter.selectedSlotPosition = holder.bindingAdapterPosition
                } else {
                    (b.deliverySchedulesCb as AppCompatCheckBox).isChecked = false
                    (b.deliverySchedulesRv as RecyclerView).visibility = View.GONE
                }
            }
        }
    }
}
