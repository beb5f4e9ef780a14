/*
 * Holds paging data read by Gson from a response: page number, page size and total count.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a missing JSON key stays null.
 */
data class Pagination(
    @Expose
    @SerializedName("page")
    var page: Int?,
    @Expose
    @SerializedName("size")
    var size: Int?,
    @Expose
    @SerializedName("totalCount")
    var totalCount: Int?
)
