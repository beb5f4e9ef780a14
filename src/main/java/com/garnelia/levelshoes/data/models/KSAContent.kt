package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * A section missing from the JSON stays null, so callers must null-check before use.
 */
data class KSAContent (
    @Expose
    @SerializedName("banner")
    var banner: Banner?,
    @Expose
    @SerializedName("contact")
    var contact: Contact?,
    @Expose
    @SerializedName("categories")
    var categories: ArrayList<CategoriesKSA>?
)
{
    /**
     * One entry per landing row: the banner, the contact block, then each category. Empty when
     * there is no banner, no contact block and no category.
     */
    val items: List<Any?> get() = if (banner == null && contact == null && categories.isNullOrEmpty()) emptyList() else listOf<Any?>(banner, contact) + categories.orEmpty()
}
