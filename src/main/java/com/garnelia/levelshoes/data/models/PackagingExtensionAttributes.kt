/*
 * Gson fills these shipping-step attributes from JSON, binding each property to the snake_case key
 * named in its @SerializedName.
 */
package com.garnelia.levelshoes.data.models

import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only latitude and longitude are nullable; packagingOptions keeps its entries in JSON array
 * order, and analytics nests a ShippingAnalytics.
 */
data class PackagingExtensionAttributes(
    @SerializedName("packaging_section_title")
    @Expose
    var packagingSectionTitle: String,
    @SerializedName("show_packaging_options")
    @Expose
    var showPackagingOptions: Boolean,
    @SerializedName("packaging_options")
    @Expose
    var packagingOptions: ArrayList<PackagingOptions>,
    @SerializedName("latitude")
    @Expose
    var latitude: String?,
    @SerializedName("longitude")
    @Expose
    var longitude: String?,
    @SerializedName("analytics")
    @Expose
    var analytics: ShippingAnalytics
)
