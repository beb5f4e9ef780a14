/*
 * Supplies log text on demand as a no-argument function, putting the helper's tag before one of
 * four conversion method names chosen by case index.
 */
package app.push.logging

import app.core.storage.DataMarshaller

/**
 * Log message class for cursor and bundle conversions
 */
class CursorLogMessage(
    private val helper: DataMarshaller,
    private val caseIndex: Int,
) : Function0<String> {

  override fun invoke(): String {
    // Any index outside 0 to 2 falls to the notificationBundleFromCursor() text.
    return when (caseIndex) {
      0 -> {
        "${helper.tag} cursorToTemplateCampaignEntity(): "
      }

      1 -> {
        "${helper.tag} jsonToBundle() : "
      }

      2 -> {
        "${helper.tag} templateBundleFromCursor() : "
      }

      else -> {
        "${helper.tag} notificationBundleFromCursor() : "
      }
    }
  }
}
