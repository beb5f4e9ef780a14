/*
 * Builds the log text for the crash repository by putting the class tag before the method name
 * that the index selects. Each repository method passes one index when it starts and the next
 * index when it catches an error. Index 9 marks an empty read and 10 a failed read. Any index
 * outside 0 to 17, such as 18, falls to the else branch.
 */
package app.session

/**
 * `CrashTrackerLocalRepositoryImpl` logging messages.
 */
internal class CrashRepositoryLogMessage(
    repository: CrashTrackerLocalRepositoryImpl,
    private val index: Int,
) : Function0<String> {
    /**
     * Ends in a space so the method name follows the tag directly.
     */
    private val tag = "Core_CrashTrackerLocalRepositoryImpl "

    override fun invoke(): String {
        return when (index) {
            0 -> "${tag}deleteAllCrashData(): "
            1 -> "${tag}deleteAllCrashData(): "
            2 -> "${tag}deleteAllSyncedCrashes(): "
            3 -> "${tag}deleteAllSyncedCrashes(): "
            4 -> "${tag}deleteCrashData(): "
            5 -> "${tag}deleteCrashData(): "
            6 -> "${tag}deleteExpiredSyncedCrashes(): "
            7 -> "${tag}deleteExpiredSyncedCrashes(): "
            8 -> "${tag}getCrashData(): "
            9 -> "${tag}getCrashData(): Empty Cursor"
            10 -> "${tag}getDataPoints(): "
            11 -> "${tag}isCrashDataSaved() : "
            12 -> "${tag}isCrashDataSaved(): "
            13 -> "${tag}isCrashSynced() : "
            14 -> "${tag}isCrashSynced(): "
            15 -> "${tag}saveCrashData(): "
            16 -> "${tag}saveCrashData(): "
            17 -> "${tag}storeSyncedCrashData(): "
            else -> "${tag}storeSyncedCrashData(): "
        }
    }
}
