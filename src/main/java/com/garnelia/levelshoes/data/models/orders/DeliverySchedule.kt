/*
 * Describes one delivery schedule option: its identifier, title and selection flag, time slots
 * that may be absent, and a return note.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

data class DeliverySchedule(
    val identifier: String,
    val selected: Boolean,
    val title: String,
    @SerializedName("time_slots")
    val timeSlots: List<TimeSlots>?,
    @SerializedName("return_note")
    val returnNote: String
)
