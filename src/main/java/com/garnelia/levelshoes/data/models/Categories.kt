package com.garnelia.levelshoes.data.models

import id.ApiField
import id.ApiName

/**
 * Both lists are required and non-null, though either may be empty.
 */
data class Categories(
    @ApiField
    @ApiName(value = "data")
    var data: ArrayList<CategoryData>,
    @ApiField
    @ApiName(value = "names")
    var names: ArrayList<Name>)
