/*
 * Holds a payment result built by Gson from a JSON response. Keys that are snake_case, such as
 * "auth_code", or that cannot be Kotlin names, such as "3ds" and "_links", are mapped onto
 * camelCase properties. The nested 3-D Secure, links, customer, source and processing objects are
 * parsed into their own model types.
 */
package com.garnelia.levelshoes.data.models.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garnelia.levelshoes.data.models.CheckOutCustomer
import com.garnelia.levelshoes.data.models.CheckOutProcessing
import com.garnelia.levelshoes.data.models.CheckOutSource
import com.garnelia.levelshoes.data.models.Links
import com.garnelia.levelshoes.data.models.ThreeDS

data class CheckOutPaymentResponse(
    @Expose @SerializedName("3ds")
    val threeDS: ThreeDS,
    @Expose @SerializedName("_links")
    val links: Links,
    @Expose @SerializedName("action_id")
    val actionId: String,
    @Expose @SerializedName("amount")
    val amount: Double,
    @Expose @SerializedName("approved")
    val approved: Boolean,
    @Expose @SerializedName("auth_code")
    val authCode: String,
    @Expose @SerializedName("currency")
    val currency: String,
    @Expose @SerializedName("customer")
    val customer: CheckOutCustomer,
    @Expose @SerializedName("id")
    val id: String,
    @Expose @SerializedName("source")
    val source: CheckOutSource,
    @Expose @SerializedName("status")
    val status: String,
    @Expose @SerializedName("processing")
    val processing: CheckOutProcessing
)
