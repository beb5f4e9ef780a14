/*
 * Supplies migration log text on demand as a no-argument function, prefixed with the coordinator's
 * extra value and chosen by case index.
 */
package app.push.logging

import app.store.AppCoordinator

/**
 * Log message class for migration
 */
class MigrationLogMessage(
    private val context: AppCoordinator,
    private val caseIndex: Int,
) : Function0<String> {

  override fun invoke(): String {
    // Indices 0 to 2 cover migrateCampaignListTable() and 3 onward cover
    // migratePushRepostCampaignsTable(), each as a start message, a completion message and a bare
    // prefix; any index below 0 or above 4 gives the last bare prefix.
    return when (caseIndex) {
      0 -> {
        "${context.extra} migrateCampaignListTable() : will migrate data"
      }

      1 -> {
        "${context.extra} migrateCampaignListTable() : " +
            "migration completed"
      }

      2 -> {
        "${context.extra} migrateCampaignListTable() : "
      }

      3 -> {
        "${context.extra} migratePushRepostCampaignsTable() : " +
            "will migrate data"
      }

      4 -> {
        "${context.extra} migratePushRepostCampaignsTable() : " +
            "migration completed"
      }

      else -> {
        "${context.extra} migratePushRepostCampaignsTable() : "
      }
    }
  }
}
