/*
 * Supplies log text on demand as a no-argument function, where the case index picks which
 * repository method name comes before the campaign id.
 */
package app.push.logging

/**
 * Generic log message class for repository
 */
class CampaignLogMessage(
    private val repository: LocalRepository,
    private val campaignId: String,
    private val caseIndex: Int,
) : Function0<String> {

  override fun invoke(): String {
    // Any index other than 0 or 1, negatives included, yields the getTemplatePayloadCursor() text.
    return when (caseIndex) {
      0 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getCampaignPayloadForCampaignId() : $campaignId"
      }

      1 -> {
        "PushBase_9.1.0_LocalRepositoryImpl getTemplatePayload() : $campaignId"
      }

      else -> {
        "PushBase_9.1.0_LocalRepositoryImpl getTemplatePayloadCursor() : $campaignId"
      }
    }
  }
}
