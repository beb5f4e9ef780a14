package com.garnelia.levelshoes.data.models

import id.c_2

/**
 * All fields default to null and are mutable, so callers set only what they have; gender and ids
 * are Long, not Int.
 */
data class CustomerValues(
    @c_2("firstname") var firstname: String? = null,
    @c_2("lastname") var lastname: String? = null,
    @c_2("prefix") var prefix: String? = null,
    @c_2("gender") var gender: Long? = null,
    @c_2("email") var email: String? = null,
    @c_2("store_id") var storeId: Long? = null,
    @c_2("website_id") var websiteId: Long? = null,
    @c_2("addresses") var addresses: ArrayList<Address>? = null,
    @c_2("custom_attributes") var customAttributes: ArrayList<CustomAttributes>? = null,
    @c_2("extension_attributes") var extensionAttributes: ExtensionAttributes? = null,

    )
