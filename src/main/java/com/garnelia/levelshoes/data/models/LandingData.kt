/*
 * Gender with optional content, read from JSON keys named like the properties.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose

data class LandingData(
    @Expose
    var gender: String,
    @Expose
    var content: String?
)
