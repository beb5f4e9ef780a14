/*
 * An action with free-form key-value pairs. The given HashMap is exposed as a read-only Map of the
 * same instance, and toString omits the action type.
 */
package app.richpush.action

import app.actions.ActionType

class CustomAction(action: ActionType, keyValuePairs: HashMap<*, *>) :
    Action2(action) {
  val keyValuePairs: Map<*, *> = keyValuePairs

  override fun toString(): String {
    return "CustomAction(keyValuePairs=$keyValuePairs)"
  }
}
