/*
 * Gson model of one delivery time slot with display and internal start and end times and a
 * shipping_identifier.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * disabled is a nullable Int, not a Boolean; any field may be null.
 */
data class ShippingTimeSlots(

    @Expose
    @SerializedName("disabled") var disabled: Int?,

    @Expose
    @SerializedName("end_time") var endTime: String?,

    @Expose
    @SerializedName("internal_end_time") var internalEndTime: String?,

    @Expose
    @SerializedName("internal_start_time") var internalStartTime: String?,

    @Expose
    @SerializedName("start_time") var startTime: String?,

    @Expose
    @SerializedName("shipping_identifier") var shippingIdentifier: String?


)
