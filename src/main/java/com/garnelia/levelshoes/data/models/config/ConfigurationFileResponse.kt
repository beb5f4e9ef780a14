package com.garnelia.levelshoes.data.models.config

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The JSON key "onboarding" fills onBoarding, and its Media entries are keyed by string.
 */
data class ConfigurationFileResponse(
    val config: Configuration,
    @SerializedName("onboarding")
    val onBoarding: HashMap<String, Media>
)
