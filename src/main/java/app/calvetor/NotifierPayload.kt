/*
 * Defines the action and app-state payloads. Both pass a fixed true and the optional attributes to
 * ConsentToggleState. They differ only in carrying an Action or an AppState and in their toString
 * text.
 */
package app.calvetor

import app.consent.ConsentToggleState
import app.state.AppState
import app.user.UserAttributes

internal class ActionData(val action: Action, data: UserAttributes? = null) : ConsentToggleState(true, data) {
    override fun toString(): String {
        return "ActionData(action=$action, shouldHandleSync=$shouldHandleSync, data=$data)"
    }
}

internal class AppStateData(val state: AppState, data: UserAttributes? = null) : ConsentToggleState(true, data) {
    override fun toString(): String {
        return "AppStateData(state=$state, shouldHandleAsync=$shouldHandleSync, data=$data)"
    }
}
