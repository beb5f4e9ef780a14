/*
 * Holds a banner parsed by Gson from four nested JSON objects; each property is nullable, so a
 * missing key leaves it null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class overlayBanner(
    @SerializedName("subtitle") @Expose var subtitle: Contents?,
    @SerializedName("image") @Expose var image: Preview?,
    @SerializedName("overlay") @Expose var overlay: Overlay?,
    @SerializedName("action") @Expose val action : ContentAction?
)
