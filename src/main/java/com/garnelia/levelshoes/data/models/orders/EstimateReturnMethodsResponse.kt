package com.garnelia.levelshoes.data.models.orders

import id.c_2

/**
 * Both lists are non-nullable but may still be empty.
 */
data class EstimateReturnMethodsResponse(
    @c_2("return_reasons")
    val returnReasons: List<ReturnReasons>,
    @c_2("delivery_schedule")
    val deliverySchedule: List<DeliverySchedule>
)
