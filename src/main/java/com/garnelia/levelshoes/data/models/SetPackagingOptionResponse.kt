/*
 * Models the reply to setting a packaging option, pairing the PackagingOption with the
 * TotalSegments read from total_segments.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetPackagingOptionResponse(
    @SerializedName("packaging_option")
    @Expose
    var packaging_option: PackagingOption,
    @SerializedName("total_segments")
    @Expose
    var totalsegments: TotalSegments
)
