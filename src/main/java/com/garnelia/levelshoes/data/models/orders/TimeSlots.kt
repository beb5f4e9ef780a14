/*
 * One time slot with an identifier and text, plus flags for whether it is selected or disabled.
 */
package com.garnelia.levelshoes.data.models.orders

data class TimeSlots(
    val selected: Boolean,
    val identifier: String,
    val text: String,
    val disabled: Boolean
)
