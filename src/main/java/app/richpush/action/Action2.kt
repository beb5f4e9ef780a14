/*
 * Base for rich push actions. It carries only the action type, which toString prints.
 */
package app.richpush.action

import app.actions.ActionType

abstract class Action2(val actionType: ActionType) {
  override fun toString(): String {
    return "Action(actionType=$actionType)"
  }
}
