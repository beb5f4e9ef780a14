package com.garnelia.levelshoes.ui.profile.policy

import android.content.Context
import app.analytics.PushHelper

/**
 * The server's order to end the session. [from] tells where it came from: 2 is a request whose
 * token the server no longer accepts.
 */
open class ForceLogutResponse(val from: Int, val message: String? = null)

/** A request failed because the session's token is no longer valid. */
class TokenInvalidationException(val data: ForceLogutResponse) : Exception(data.message)

/** A screen host that can end the session when the server orders it. */
interface HomeNavigation {
    fun forceLogout(response: ForceLogutResponse)
}

/** The host of the express checkout screens, which ends the session the same way. */
interface EPXHomeNavigation {
    fun forceLogout(response: ForceLogutResponse)
}

/** The messaging SDK's side of a logout. */
object OneSignalUtils {
    /** Logs the user out of the messaging SDK, so no more pushes are sent to this user. */
    fun clearOneSignal(context: Context) {
        PushHelper.logoutUser(context)
    }
}
