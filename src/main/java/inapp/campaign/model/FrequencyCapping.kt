package inapp.campaign.model

/**
 * How often a campaign may show: ignoreGlobalDelay lets it skip the global delay between
 * in-apps, maxCount caps how many times it shows (0: no cap), minimumDelay is the least time
 * between two shows, in seconds.
 */
data class FrequencyCapping(val ignoreGlobalDelay: Boolean, val maxCount: Long, val minimumDelay: Long)
