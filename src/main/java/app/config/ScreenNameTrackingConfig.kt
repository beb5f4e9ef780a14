package app.config

import kotlinx.serialization.Serializable

/**
 * Container class for the screen name tracking config.
 */
@Serializable
data class ScreenNameTrackingConfig(
    val isPackageFilteringEnabled: Boolean,
    val whitelistedPackages: Set<String>,
) {

    /** Screen-name tracking with the package filter off. */
    constructor(whitelistedPackages: Set<String>) : this(false, whitelistedPackages)

    override fun toString(): String {
        // Packages render as "a, b" via joinToString, without the Set's default brackets; an empty
        // set renders as nothing.
        val packagesList = whitelistedPackages.joinToString()
        return "(isPackageFilteringEnabled=$isPackageFilteringEnabled, whitelistedPackages=$packagesList)"
    }
}
