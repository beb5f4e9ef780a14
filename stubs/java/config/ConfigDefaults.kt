// Stands in for the messaging SDK's config defaults (its core module is in no file).
package config

object ConfigDefaults {

    /** The screen-name tracking an instance starts with: no package whitelist. */
    val DEFAULT_OPTED_OUT_ACTIVITIES: Set<String> = emptySet()
}
