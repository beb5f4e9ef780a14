/*
 * Maps an invoice address from JSON: Gson reads each snake_case key named in the annotations into
 * a nullable field.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

data class InvoiceOrderDetails(
    @SerializedName("address_city")
    val addressCity: String?,
    @SerializedName("address_country")
    val addressCountry: String?,
    @SerializedName("address_name")
    val addressName: String?,
    @SerializedName("address_nr_add")
    val addressNrAdd: String?,
    @SerializedName("address_street")
    val addressStreet: String?
)
