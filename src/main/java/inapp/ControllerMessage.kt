/*
 * Maps an integer code to a fixed log line for controller events: initialisation, app lifecycle,
 * self-handled fetches, cancelling scheduled campaigns, clearing data and handling the test
 * session. The companion constants cover each value from 0 to 29 exactly once, and invoke picks
 * the text for the code given at construction. Only ON_APP_BACKGROUND_CHANGED reads controller
 * state; every other text is a constant. The string is not built until invoke runs, so a message
 * that is never invoked costs only the object.
 */
package inapp

internal class ControllerLogMessage(
    private val controller: InAppController,
    private val code: Int
) : Function0<String> {

    /**
     * Code 29 (ON_LOGOUT) has no branch of its own and reaches the else text, as does any value
     * outside 0 to 29.
     */
    override fun invoke(): String = when(code) {
        INITIALISE_CONTROLLER -> "InApp_9.1.0_InAppController initialise() : Initialising Controller for instance"

        // ON_APP_OPEN, ON_APP_CLOSE and ON_APP_BACKGROUND_ACTION give only the method label, with
        // nothing after the colon.
        ON_APP_OPEN -> "InApp_9.1.0_InAppController onAppOpen() : "

        ON_APP_CLOSE -> "InApp_9.1.0_InAppController onAppClose() : "

        ON_APP_BACKGROUND_ACTION -> "InApp_9.1.0_InAppController onAppBackground() : "

        ON_APP_BACKGROUND_ACTION_INITIALISED -> {
            "InApp_9.1.0_InAppController onAppBackground() : Instance no longer initialised, will not sync data."
        }

        // hasSessionChanged is read when invoke runs, so the logged value is the controller's
        // state at that moment, not when this object was built.
        ON_APP_BACKGROUND_CHANGED -> {
            "InApp_9.1.0_InAppController onAppBackground() : hasSessionChanged: ${controller.hasSessionChanged}"
        }

        GET_SELF_HANDLED_INAPPS_ERROR -> {
            "InApp_9.1.0_InAppController getSelfHandledInApps(): Error Occurred"
        }

        CANCEL_SCHEDULED_CAMPAIGNS -> {
            "InApp_9.1.0_InAppController cancelScheduledCampaigns():"
        }

        CANCEL_ALL_CAMPAIGNS -> {
            "InApp_9.1.0_InAppController cancelScheduledCampaigns(): will try to cancel the scheduled in-app campaigns"
        }

        SCHEDULE_DELAYED_CAMPAIGN -> {
            "InApp_9.1.0_InAppController cancelScheduledCampaign(): "
        }

        // Single and multiple self-handled fetches have parallel texts. Codes 7 to 10 belong to
        // getSelfHandledInApp and codes 11 to 16 to getSelfHandledInApps, and only the latter has
        // module-disabled, fetch and error texts.
        GET_SELF_HANDLED_INAPP -> {
            "InApp_9.1.0_InAppController getSelfHandledInApp() : "
        }

        GET_SELF_HANDLED_INAPP_META_SYNC_FAILURE -> {
            "InApp_9.1.0_InAppController getSelfHandledInApp() : Meta sync has failed"
        }

        GET_SELF_HANDLED_INAPP_PENDING_TRUE -> {
            "InApp_9.1.0_InAppController getSelfHandledInApp() : InApp sync pending."
        }

        GET_SELF_HANDLED_INAPP_ADDED_SELF_HANDLED_LISTENER -> {
            "InApp_9.1.0_InAppController getSelfHandledInApp() : Added pendingSelfHandledListener"
        }

        GET_SELF_HANDLED_INAPPS_MODULE_DISABLED -> {
            "InApp_9.1.0_InAppController getSelfHandledInApps() : InApp Module not enabled"
        }

        GET_SELF_HANDLED_INAPPS_META_SYNC_FAILURE -> {
            "InApp_9.1.0_InAppController getSelfHandledInApps() : Meta sync has failed"
        }

        GET_SELF_HANDLED_INAPPS_PENDING_TRUE -> {
            "InApp_9.1.0_InAppController getSelfHandledInApps() : InApp sync pending."
        }

        GET_SELF_HANDLED_INAPPS_ADDED_PENDING_SELF_HANDLED_LISTENER -> {
            "InApp_9.1.0_InAppController getSelfHandledInApps() : Added pendingSelfHandledListener"
        }

        GET_SELF_HANDLED_INAPPS_FETCH -> {
            "InApp_9.1.0_InAppController getSelfHandledInApps() : Fetching Multiple Self Handled InApps"
        }

        NOTIFY_LIFECYCLE_CHANGE_ACTIVITY_NULL -> {
            "InApp_9.1.0_InAppController notifyLifecycleChange() : Cannot notify listeners, activity instance is null"
        }

        // CLEAR_DATA (3) and CLEAR_DATA_ERROR (4) return identical text, so the logged line alone
        // cannot tell them apart.
        CLEAR_DATA -> {
            "InApp_9.1.0_InAppController clearData() : "
        }

        // The clearNortaVanSession texts come in a start form and a completion form, codes 5 and
        // 6.
        CLEAR_TEST_INAPP -> {
            "InApp_9.1.0_InAppController clearNortaVanSession() : Clearing NortaVan Session Data"
        }

        CLEAR_TEST_INAPP_COMPLETE -> {
            "InApp_9.1.0_InAppController clearNortaVanSession() : Test InApp Session cleared"
        }

        CLEAR_DATA_ERROR -> {
            "InApp_9.1.0_InAppController clearData() : "
        }

        // Codes 17 to 21 all label handleNortaVanSession and differ only in the outcome they
        // describe: check, cache update, already processed, expired or unavailable.
        HANDLE_TEST_INAPP -> {
            "InApp_9.1.0_InAppController handleNortaVanSession() : Check test InApp session if exists"
        }

        HANDLE_TEST_INAPP_UPDATE_TO_CACHE -> {
            "InApp_9.1.0_InAppController handleNortaVanSession() : Test InApp session Updated to Cache"
        }

        HANDLE_TEST_INAPP_ALREADY_PROCESSED -> {
            "InApp_9.1.0_InAppController handleNortaVanSession() : Test InApp Session Initialization already processed"
        }

        HANDLE_TEST_INAPP_EXPIRED -> {
            "InApp_9.1.0_InAppController handleNortaVanSession(): Test InApp Session Expired, terminating the session"
        }

        HANDLE_TEST_INAPP_ABORT -> {
            "InApp_9.1.0_InAppController handleNortaVanSession() : Test InApp session not available, returning"
        }

        else -> "InApp_9.1.0_InAppController onLogout() : "
    }

    /**
     * The values are unique and run from 0 to 29, but they are not declared in order. A new code
     * must take an unused value, because when picks the first branch that matches.
     */
    internal companion object {
        const val INITIALISE_CONTROLLER = 22
        const val ON_APP_OPEN = 28
        const val ON_APP_CLOSE = 27
        const val ON_APP_BACKGROUND_ACTION = 24
        const val ON_APP_BACKGROUND_ACTION_INITIALISED = 25
        const val ON_APP_BACKGROUND_CHANGED = 26
        const val ON_LOGOUT = 29
        const val GET_SELF_HANDLED_INAPPS_ERROR = 16
        const val CANCEL_SCHEDULED_CAMPAIGNS = 2
        const val CANCEL_ALL_CAMPAIGNS = 1
        const val SCHEDULE_DELAYED_CAMPAIGN = 0
        const val GET_SELF_HANDLED_INAPP = 7
        const val GET_SELF_HANDLED_INAPP_META_SYNC_FAILURE = 8
        const val GET_SELF_HANDLED_INAPP_PENDING_TRUE = 9
        const val GET_SELF_HANDLED_INAPP_ADDED_SELF_HANDLED_LISTENER = 10
        const val GET_SELF_HANDLED_INAPPS_MODULE_DISABLED = 12
        const val GET_SELF_HANDLED_INAPPS_META_SYNC_FAILURE = 13
        const val GET_SELF_HANDLED_INAPPS_PENDING_TRUE = 14
        const val GET_SELF_HANDLED_INAPPS_ADDED_PENDING_SELF_HANDLED_LISTENER = 15
        const val GET_SELF_HANDLED_INAPPS_FETCH = 11
        const val NOTIFY_LIFECYCLE_CHANGE_ACTIVITY_NULL = 23
        const val CLEAR_DATA = 3
        const val CLEAR_TEST_INAPP = 5
        const val CLEAR_TEST_INAPP_COMPLETE = 6
        const val CLEAR_DATA_ERROR = 4
        const val HANDLE_TEST_INAPP = 18
        const val HANDLE_TEST_INAPP_UPDATE_TO_CACHE = 20
        const val HANDLE_TEST_INAPP_ALREADY_PROCESSED = 17
        const val HANDLE_TEST_INAPP_EXPIRED = 19
        const val HANDLE_TEST_INAPP_ABORT = 21
    }
}
