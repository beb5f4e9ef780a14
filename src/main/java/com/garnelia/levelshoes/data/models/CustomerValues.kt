/*
 * Carries customer profile fields for JSON, including nested address lists, custom attribute lists
 * and extension attributes.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are vars defaulting to null, so an instance can start empty; storeId, websiteId,
 * customAttributes and extensionAttributes use snake_case JSON keys.
 */
data class CustomerValues(
    @SerializedName("firstname") var firstname: String? = null,
    @SerializedName("lastname") var lastname: String? = null,
    @SerializedName("prefix") var prefix: String? = null,
    @SerializedName("gender") var gender: Long? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("store_id") var storeId: Long? = null,
    @SerializedName("website_id") var websiteId: Long? = null,
    @SerializedName("addresses") var addresses: ArrayList<Address>? = null,
    @SerializedName("custom_attributes") var customAttributes: ArrayList<CustomAttributes>? = null,
    @SerializedName("extension_attributes") var extensionAttributes: ExtensionAttributes? = null,

    )
