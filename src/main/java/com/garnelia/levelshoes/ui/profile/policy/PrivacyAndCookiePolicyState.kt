package com.garnelia.levelshoes.ui.profile.policy

import java.io.IOException

/** What the privacy and cookie policy screen shows: progress, the page, or why it failed. */
sealed interface PrivacyAndCookiePolicyState {
    class Loading(val show: Boolean) : PrivacyAndCookiePolicyState
    class PrivacyAndCookiePolicyResponse(val response: ContentResponse?) : PrivacyAndCookiePolicyState
    class SocketTimeoutError(val error: Throwable) : PrivacyAndCookiePolicyState
    class IllegalStateError(val error: IllegalStateException) : PrivacyAndCookiePolicyState
    class IoError(val error: IOException) : PrivacyAndCookiePolicyState
    class SomethingWentWrongError(val error: Throwable?) : PrivacyAndCookiePolicyState

    /** The session was ended by the server; carries the force-logout it sent. */
    class ActionForceLogoutState(data: ForceLogutResponse) :
        ForceLogutResponse(data.from, data.message), PrivacyAndCookiePolicyState
}

/** The text of an error, empty when it has none. */
internal fun Throwable.message(): String = message.orEmpty()
