package analytics.wrapper

/**
 * Fixed log prefix naming setUserAttributeISODate, the same text on every call.
 */
internal val SetUserAttributeIsoDateLogger: () -> Any? = { "Core_MoEAnalyticsHelper setUserAttributeISODate() : " }
