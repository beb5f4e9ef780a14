/*
 * An action carrying only its type. requestCount is fixed at -1 for every instance.
 */
package app.richpush.action

import app.actions.ActionType

class RequestNotificationAction(action: ActionType) : Action2(action) {
  val requestCount: Int = -1

  override fun toString(): String {
    return "RequestNotificationAction(requestCount=$requestCount)"
  }
}
