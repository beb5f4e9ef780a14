/*
 * Enrollment response holding status, message, telephone and token, plus a new-customer flag that
 * Gson maps from new_customer.
 */
package com.garnelia.levelshoes.data.models.muse

import com.google.gson.annotations.SerializedName

data class MuseEnroll(
    val status: Boolean,
    val message: String,
    val telephone: String,
    @SerializedName("new_customer")
    val newCustomer: Boolean,
    val token: String
) {
    override fun toString(): String {
        return "MuseEnroll(status=$status, message=$message, telephone=$telephone, newCustomer=$newCustomer, token=$token)"
    }
}
