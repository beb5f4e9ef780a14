/*
 * An action that opens navigationUrl with a DisplayType and extra key-value pairs, exposed as a
 * read-only Map of the given HashMap. toString quotes the URL but leaves out the action type.
 */
package app.richpush.action

import app.actions.ActionType
import app.actions.DisplayType

class NavigationAction(
    action: ActionType,
    val navigationType: DisplayType,
    val navigationUrl: String,
    keyValuePairs: HashMap<*, *>,
) : Action2(action) {
  val keyValuePairs: Map<*, *> = keyValuePairs

  override fun toString(): String {
    return "NavigationAction(navigationType=$navigationType, " +
        "navigationUrl='$navigationUrl', keyValuePairs=$keyValuePairs)"
  }
}
