/*
 * Describes one sync request; extras defaults to an empty map when omitted.
 */
package metadata

import analytics.reports.IdentityEvent

internal data class SyncMeta(val syncInterval: Long, val syncType: String?, val triggerPoint: IdentityEvent, val extras: Map<String, Any?> = emptyMap())
