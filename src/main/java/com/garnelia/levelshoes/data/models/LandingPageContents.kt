/*
 * Nullable parts of a landing page: components, title, overlay banner and bottom banner.
 */
package com.garnelia.levelshoes.data.models

import com.garnelia.levelshoes.data.models.banner.BottomBanner
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only bottomBanner lacks Expose, so a Gson that requires Expose skips it; otherwise the key
 * bottomBanner fills it.
 */
data class LandingPageContents(
    @Expose
    @SerializedName("components")
    val components: ArrayList<Component>?,
    @Expose
    @SerializedName("title")
    val title: Contents?,
    @Expose
    @SerializedName("overlayBanner")
    var overlayBanner: overlayBanner?,
    val bottomBanner: BottomBanner?
)
