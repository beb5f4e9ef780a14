/*
 * Carries the return reasons and delivery schedule options from one Gson-parsed response, each in
 * its own list.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

data class EstimateReturnMethodsResponse(
    @SerializedName("return_reasons")
    val returnReasons: List<ReturnReasons>,
    @SerializedName("delivery_schedule")
    val deliverySchedule: List<DeliverySchedule>
)
