package analytics.wrapper

/**
 * Message block used when setStringUserAttribute catches a parse or tracking failure.
 */
internal val SetUserAttributeIsoDateFallbackLogger: () -> Any? = { "Core_MoEAnalyticsHelper setUserAttributeISODate() : " }
