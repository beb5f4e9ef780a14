package com.garnelia.levelshoes.data.models.config

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The JSON key "onboarding" fills onBoarding, and its Media entries are keyed by string.
 */
data class ConfigurationFileResponse(
    val config: Configuration,
    @SerializedName("onboarding")
    val onBoarding: HashMap<String, Media>,
    /** The Muse programme settings; absent from older configuration files. */
    val museConfig: MuseConfig? = null
)

/** The key that identifies the Muse programme in its requests. */
data class MuseConfig(val key: String?)
