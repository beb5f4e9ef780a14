/*
 * Gson model holding the products payload as a raw JsonObject, left for callers to walk, plus a
 * nullable requestedVPNs list.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoryProducts(
    @SerializedName("products") @Expose var products: JsonObject,
    @SerializedName("requestedVPNs") @Expose var requestedVPNs: java.util.ArrayList<String>?
)
