/*
 * Lazy log message with the same text as the fallback supplier.
 */
package analytics.wrapper

internal val SetUserAttributeIsoDateLogger: () -> String = { "Core_MoEAnalyticsHelper setUserAttributeISODate() : " }
