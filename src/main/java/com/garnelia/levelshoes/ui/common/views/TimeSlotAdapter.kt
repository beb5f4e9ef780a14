package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.widget.ArrayAdapter
import com.levelshoes.R

/**
 * Dropdown list of delivery time slots for [DeliveryOptions]; each row shows one slot's text.
 */
class TimeSlotAdapter(context: Context, timeSlots: List<String>) :
    ArrayAdapter<String>(context, R.layout.text_dropdown, timeSlots)
