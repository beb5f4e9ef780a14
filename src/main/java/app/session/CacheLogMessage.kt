/*
 * Supplies log text for the data store, built only when invoke() runs and not at construction. It
 * picks one of thirty fixed messages by caseIndex and prefixes each with cache.tag, so callers
 * pass an index rather than a prebuilt string.
 */
package app.session

class CacheLogMessage(
  val cache: LocalDataStore,
  val caseIndex: Int
) : Function0<String> {

  /**
   * Indices 0 to 28 each map to their own text, and any other value, such as 29 or -1, gives the
   * hasDataPoints() text.
   */
  override operator fun invoke(): String = when (caseIndex) {
    0 -> "${cache.tag} addEvent(): "
    1 -> "${cache.tag} addOrUpdateAttribute() : Updating attribute"
    2 -> "${cache.tag} addOrUpdateAttribute() : Adding attribute"
    3 -> "${cache.tag} addOrUpdateAttribute() : "
    4 -> "${cache.tag} addOrUpdateDeviceAttribute() : Updating device attribute"
    5 -> "${cache.tag} addOrUpdateDeviceAttribute() : Add device attribute"
    6 -> "${cache.tag} addOrUpdateDeviceAttribute() : "
    7 -> "${cache.tag} clearCachedData() : "
    8 -> "${cache.tag} clearTrackedData(): "
    9 -> "${cache.tag} clearData() : Clearing data"
    10 -> "${cache.tag} deleteBatch() : "
    11 -> "${cache.tag} deleteInteractionData() : Deleting datapoints"
    12 -> "${cache.tag} deleteInteractionData() : "
    13 -> "${cache.tag} deletedLastFailedBatchSyncData() : "
    14 -> "${cache.tag} getAttributeByName() : "
    // Indices 15, 16 and 17 give the same text, so the log line alone cannot tell them apart.
    15 -> "${cache.tag} getBatchedData() : "
    16 -> "${cache.tag} getBatchedData() : "
    17 -> "${cache.tag} getBatchedData() : "
    // Cases 18 to 21 are the four getCurrentUserId() outcomes: a new id is generated, found in the
    // DB, read from shared preference, or generated from the fallback.
    18 -> "${cache.tag} getCurrentUserId() : Generating new unique-id"
    19 -> "${cache.tag} getCurrentUserId() : unique-id present in DB"
    20 -> "${cache.tag} getCurrentUserId() : reading unique id from shared preference."
    21 -> "${cache.tag} getCurrentUserId() : generating unique id from fallback, something went wrong."

    22 -> "${cache.tag} getDataPoints() : "
    23 -> "${cache.tag} getDataPoints() : Empty Cursor"
    24 -> "${cache.tag} getDataPoints() : "
    25 -> "${cache.tag} getDeviceAttributeByName() : "
    26 -> "${cache.tag} getPendingBatchCount() : "
    27 -> "${cache.tag} getPendingBatchCount() : "
    28 -> "${cache.tag} getUserUniqueId() : "
    else -> "${cache.tag} hasDataPoints() : "
  }
}
