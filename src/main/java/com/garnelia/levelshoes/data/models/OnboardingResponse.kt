/*
 * Unwraps the Source object held under the JSON "_source" key, or null if that key is absent.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnboardingResponse(
    @field:Expose
    @field:SerializedName("_source")
    var source: Source?
)
