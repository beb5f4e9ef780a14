package com.garnelia.levelshoes.data.models

import hd.JsonObject
import id.Expose
import id.SerializedName

/**
 * products is non-nullable, while requestedVPNs may be null.
 */
data class StoryProducts(
    @SerializedName("products") @Expose var products: JsonObject,
    @SerializedName("requestedVPNs") @Expose var requestedVPNs: java.util.ArrayList<String>?
)
