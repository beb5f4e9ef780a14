/*
 * Lazy log message used by setStringUserAttribute when it catches an error.
 */
package analytics.wrapper

internal val SetUserAttributeIsoDateFallbackLogger: () -> String = { "Core_MoEAnalyticsHelper setUserAttributeISODate() : " }
