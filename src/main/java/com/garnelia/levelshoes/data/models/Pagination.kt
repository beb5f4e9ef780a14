package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * Each count is nullable, so a reply may omit any one.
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
