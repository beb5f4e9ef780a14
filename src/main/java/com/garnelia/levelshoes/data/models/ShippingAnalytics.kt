/*
 * Carries the delivery tier; as a plain class rather than a data class, its instances compare by
 * identity.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShippingAnalytics (
    @SerializedName("delivery_tier")
    @Expose
    var deliveryTier: String
)
