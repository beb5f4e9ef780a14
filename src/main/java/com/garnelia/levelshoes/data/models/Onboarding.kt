/*
 * Holds onboarding data that Gson reads from JSON, mapping the keys status, url, type and updated
 * to mutable strings.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Onboarding(
    @Expose @SerializedName("status") var status: String,
    @Expose @SerializedName("url") var url: String,
    @Expose @SerializedName("type") var type: String,
    @Expose @SerializedName("updated") var updated: String
)
