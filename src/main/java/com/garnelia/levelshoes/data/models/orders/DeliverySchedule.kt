package com.garnelia.levelshoes.data.models.orders

import id.c_2

/**
 * Only timeSlots is nullable. The other fields are declared non-null, and either list may be
 * empty.
 */
data class DeliverySchedule(
    val identifier: String,
    val selected: Boolean,
    val title: String,
    @c_2("time_slots")
    val timeSlots: List<TimeSlots>?,
    @c_2("return_note")
    val returnNote: String
)
