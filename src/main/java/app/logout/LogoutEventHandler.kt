/*
 * Reacts to SDK events by running the logout routine for its instance when a LOGOUT_STARTED event
 * arrives, ignoring every other type. Every event is logged before it is checked.
 */
package app.logout

import android.content.Context
import app.config2.SdkInstanceContext
import app.diagnostics.LogoutErrorLog
import app.events.EventType
import app.events.SdkEvent
import app.events.SdkEventListener
import app.push.notification.DynamicLogMessage
import core.logout.LogoutHandler
import inapp.MiscLogger

/**
 * Handles SDK log out event and triggers Logout Handler.
 * onEvent: Listens for [EventType.LOGOUT_STARTED] and triggers the logout process.
 */
internal class LogoutEventHandler(
    private val context: Context,
    private val sdkInstance: SdkInstanceContext
) : SdkEventListener {

    override fun onEvent(event: SdkEvent) {
        try {
            sdkInstance.logger.log(msg = DynamicLogMessage(18, this, event))

            when (event.type) {
                EventType.LOGOUT_STARTED -> {
                    try {
                        // Failures in the logout itself are logged under their own message and
                        // never reach the outer catch.
                        LogoutHandler.performLogout(context, sdkInstance)
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(
                            level = 1,
                            throwable = t,
                            msg = LogoutErrorLog
                        )
                    }
                }
                else -> {
                    //No Action Required
                }
            }

        } catch (t: Throwable) {
            // Catches failures outside the logout call, such as in the initial logging, so they
            // are logged instead of propagating.
            sdkInstance.logger.log(
                level = 1,
                throwable = t,
                msg = MiscLogger(this, 21)
            )
        }
    }
}
