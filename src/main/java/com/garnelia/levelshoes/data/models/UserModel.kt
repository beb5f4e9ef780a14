package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

/**
 * Nests another UserModel under "customer", so one type serves both levels. All fields are
 * nullable, so keys missing from the JSON stay null.
 */
data class UserModel(
    @SerializedName("customer") val customer: UserModel?,
    @SerializedName("password") val password: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("prefix") val prefix: String?,
    @SerializedName("custom_attributes") val custom_attributes: ArrayList<CustomAttributesUser>?,
    @SerializedName("extension_attributes") val extensionAttributes: Boolean?
)
