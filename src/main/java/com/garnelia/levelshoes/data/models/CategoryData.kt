package com.garnelia.levelshoes.data.models

import id.ApiField
import id.ApiName

/**
 * All three strings are required and non-null, and none has a default value.
 */
data class CategoryData(
    @ApiField
    @ApiName(value = "status")
    var status: String,
    @ApiField
    @ApiName(value = "image_url")
    var imageUrl: String,
    @ApiField
    @ApiName(value = "type")
    var type: String
)
