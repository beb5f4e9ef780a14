/*
 * Supplies repository log text on demand as a no-argument function, where the case index selects a
 * method-name prefix; every index except 15 yields text ending in a colon and a space.
 */
package app.push.logging

/**
 * Generic log message class for repository
 */
class RepositoryLogMessage(
    private val repository: LocalRepository,
    private val caseIndex: Int,
) : Function0<String> {

  override fun invoke(): String {
    // Some indices share identical text: 2 and 3 give doesCampaignExists(), 5 and 6 give
    // getCampaignPayloadsForActiveCampaigns(), and 12 and 14 give storeCampaign(), so the output
    // alone cannot tell them apart. Any index below 0 or above 16 falls to the
    // updatePushPermissionRequestCount() text.
    return when (caseIndex) {
      0 -> {
        "PushBase_9.1.0_LocalRepositoryImpl clearData() : "
      }

      1 -> {
        "PushBase_9.1.0_LocalRepositoryImpl doesCampaignExistInInbox() : "
      }

      2 -> {
        "PushBase_9.1.0_LocalRepositoryImpl doesCampaignExists() : "
      }

      3 -> {
        "PushBase_9.1.0_LocalRepositoryImpl doesCampaignExists() : "
      }

      4 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getCampaignPayloadForCampaignId() : "
      }

      5 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getCampaignPayloadsForActiveCampaigns() : "
      }

      6 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getCampaignPayloadsForActiveCampaigns() : "
      }

      7 -> {
        "PushBase_9.1.0_LocalRepositoryImpl isLatestNotification() : "
      }

      8 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getPushPermissionRequestCount() : "
      }

      9 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getLastCampaignWithNotificationId() : "
      }

      10 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getTemplatePayload() : "
      }

      11 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getTemplatePayloadCursor() : "
      }

      12 -> {
        "PushBase_9.1.0_LocalRepositoryImpl storeCampaign() : "
      }

      13 -> {
        "PushBase_9.1.0_LocalRepositoryImpl storeCampaignId() : "
      }

      14 -> {
        "PushBase_9.1.0_LocalRepositoryImpl storeCampaign() : "
      }

      // Unlike the other cases, this text is a complete sentence: it says the click cannot be
      // updated because the received time is absent.
      15 -> {
        "PushBase_9.1.0_LocalRepositoryImpl updateNotificationClick() : " +
            "Cannot update click, received time not present"
      }

      16 -> {
        "PushBase_9.1.0_LocalRepositoryImpl updateNotificationClick() : "
      }

      else -> {
        "PushBase_9.1.0_LocalRepositoryImpl updatePushPermissionRequestCount() : "
      }
    }
  }
}
