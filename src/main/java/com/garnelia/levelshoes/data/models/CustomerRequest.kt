/*
 * Wraps CustomerValues under a JSON "customer" key; null until assigned.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

data class CustomerRequest(
    @SerializedName("customer") var customer: CustomerValues? = null
)
