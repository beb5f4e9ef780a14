/*
 * Builds log text for the data store only when invoke() runs, choosing one of twelve messages by
 * caseIndex and prefixing each with cache.tag.
 */
package app.session

class DataLogMessage(
  val cache: LocalDataStore,
  val caseIndex: Int
) : Function0<String> {

  /**
   * Index 0 gives the same text as CacheLogMessage's fallback case, and any index outside 0 to 10
   * gives the writeBatch() text.
   */
  override operator fun invoke(): String = when (caseIndex) {
    0 -> "${cache.tag} hasDataPoints() : "
    1 -> "${cache.tag} isAttributePresentInCache() : "
    2 -> "${cache.tag} removeExpiredData() : Deleting expired data"
    3 -> "${cache.tag} removeExpiredData() : "
    4 -> "${cache.tag} removeUserConfigurationOnLogout() : "
    5 -> "${cache.tag} updateBatchNumber() : "
    6 -> "${cache.tag} storeLastFailedBatchSyncData() : "
    7 -> "${cache.tag} storeNetworkDataEncryptionKey(): "
    8 -> "${cache.tag} storeNotificationPermissionTrackedTime() : "
    9 -> "${cache.tag} storeUserSession() : "
    10 -> "${cache.tag} updateBatch() : "
    else -> "${cache.tag} writeBatch() : "
  }
}
