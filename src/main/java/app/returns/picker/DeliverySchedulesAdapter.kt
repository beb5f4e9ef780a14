package app.returns.picker

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AddressCheckedChangeListener
import app.bag2.CallbackAdapter
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orders.DeliverySchedule
import com.levelshoes.R
import app.databinding.DeliverySchedulesBinding
import androidx.viewbinding.ViewBindings

/**
 * One row per schedule, holding a checkbox, arrival text, a horizontal list of time slots and a
 * divider.
 */
class DeliverySchedulesAdapter(
	val scheduleSlots: List<DeliverySchedule>,
	val onSlotSelected: (String, String?) -> Unit,
	val onIdentifierSelected: (String) -> Unit,
) : BaseAdapter2() {

	/**
	 * Stays -1 until a selected schedule binds or a row is checked. That row claims it, and
	 * later selected rows render unchecked.
	 */
	var selectedSlotPosition = -1

	/**
	 * The schedule screen's form: onSlotSelected runs when a time slot is chosen, and
	 * onScheduleSelected gets the schedule of a row that has no time slots.
	 */
	constructor(
		scheduleSlots: List<DeliverySchedule>,
		onSlotSelected: () -> Unit,
		onScheduleSelected: (DeliverySchedule) -> Unit,
	) : this(
		scheduleSlots,
		{ _, _ -> onSlotSelected() },
		{ identifier -> scheduleSlots.firstOrNull { it.identifier == identifier }?.let(onScheduleSelected) },
	)

	override fun getItemCount(): Int {
		return scheduleSlots.size
	}

	override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_return_time_slots, null, false)
		// missingId follows the lookup chain, so the exception names the first absent child.
		var missingId = R.id.checkbox
		val checkbox = ViewBindings.findChildViewById<View>(view, R.id.checkbox) as AppCompatCheckBox?
		if (checkbox != null) {
			missingId = R.id.recycleViewTimeSlots
			val timeSlotsList = ViewBindings.findChildViewById<View>(view, R.id.recycleViewTimeSlots) as RecyclerView?
			if (timeSlotsList != null) {
				missingId = R.id.textArrival
				val textArrival = ViewBindings.findChildViewById<View>(view, R.id.textArrival) as MaterialTextView?
				if (textArrival != null) {
					missingId = R.id.viewDivider
					val divider = ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
					if (divider != null) {
						return ScheduleItemViewHolder(
							this,
							DeliverySchedulesBinding(view as ConstraintLayout, checkbox, timeSlotsList, textArrival, divider, 12)
						)
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		val viewHolder = holder as ScheduleItemViewHolder
		with(viewHolder.owner) {
			val currentItem = scheduleSlots[viewHolder.bindingAdapterPosition]
			when {
				// If any slot identifier contains "express", ignoring case, the row shows
				// returnNote instead of title.
				currentItem.timeSlots?.any{ it.identifier?.contains("express", true) == true } == true -> (viewHolder.binding.textArrival as MaterialTextView).text = currentItem.returnNote
				else -> (viewHolder.binding.textArrival as MaterialTextView).text = currentItem.title
			}
			viewHolder.binding.source.setOnCheckedChangeListener(null)
			// Rows whose timeSlots are null or empty take the run branch below instead.
			currentItem.timeSlots?.takeIf { it.isNotEmpty() }?.let { timeSlots ->
				TimeSlotAdapter(currentItem.timeSlots, currentItem.identifier, CallbackAdapter(this, 13)).let { deliveryAdapter ->
					(viewHolder.binding.sdkInstance as RecyclerView).let {
						with(it) {
							// horizontal list of time slots
							layoutManager = LinearLayoutManager(viewHolder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
							// Uses the row's own context and replaces the inner adapter on every
							// bind.
							setHasFixedSize(true)
							adapter = deliveryAdapter
							// indexOfFirst returns -1 when no slot is selected, so scrollToPosition is called
							// only when some slot is selected.
							if (timeSlots.indexOfFirst{ slot -> slot.selected } > -1) scrollToPosition(timeSlots.indexOfFirst{ slot -> slot.selected })
						}
					}
				}
				when {
					// Once selectedSlotPosition is set, this method never resets it, so only the
					// row holding it is checked with its slots expanded.
					(currentItem.selected && selectedSlotPosition == -1) || selectedSlotPosition == viewHolder.adapterPosition -> {
						selectedSlotPosition = viewHolder.adapterPosition
						with(viewHolder.binding) {
							(source as AppCompatCheckBox).isChecked = true
							(sdkInstance as RecyclerView).visibility = View.VISIBLE
						}
					}
					else -> {
						with(viewHolder.binding) {
							(source as AppCompatCheckBox).isChecked = false
							(sdkInstance as RecyclerView).visibility = View.GONE
						}
					}
				}
				when {
					// With a single schedule the checkbox is disabled and gets no listener, so it
					// cannot be toggled.
					scheduleSlots.size > 1 -> {
						//when more then one schedule is available
						with(viewHolder.binding) {
							(source as AppCompatCheckBox).isEnabled = true
							(source as AppCompatCheckBox).setOnCheckedChangeListener(AddressCheckedChangeListener(2, viewHolder, viewHolder.owner))
						}
					}
					else -> {
						(viewHolder.binding.source as AppCompatCheckBox).isEnabled = false
					}
				}
			} ?: run {
				// A slot-less row is the chosen one while it holds selectedSlotPosition (the server's
				// choice until the shopper checks a row); with several schedules it can be checked,
				// and it passes its identifier only while checked.
				if (currentItem.selected && selectedSlotPosition == -1) selectedSlotPosition = viewHolder.bindingAdapterPosition
				viewHolder.binding.source.isChecked = selectedSlotPosition == viewHolder.bindingAdapterPosition
				viewHolder.binding.source.isEnabled = scheduleSlots.size > 1
				viewHolder.binding.source.setOnCheckedChangeListener { box, checked ->
					AddressCheckedChangeListener(2, viewHolder, viewHolder.owner).onCheckedChanged(box, checked)
					if (checked) onIdentifierSelected(currentItem.identifier)
				}
				if (selectedSlotPosition == viewHolder.bindingAdapterPosition) onIdentifierSelected(currentItem.identifier)
			}
			if (viewHolder.bindingAdapterPosition == scheduleSlots.size - 1) {
				//if last item hide divider
				(viewHolder.binding.state as View).visibility = View.GONE
			} else {
				(viewHolder.binding.state as View).visibility = View.VISIBLE
			}
		}
	}
}
