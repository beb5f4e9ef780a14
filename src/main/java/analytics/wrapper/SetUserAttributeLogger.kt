/*
 * Lazy log message passed when setUserAttribute's catch runs.
 */
package analytics.wrapper

internal val SetUserAttributeLogger: () -> String = { "Core_MoEAnalyticsHelper setUserAttribute() : " }
