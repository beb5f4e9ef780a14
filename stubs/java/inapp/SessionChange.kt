// Stands in for the messaging SDK's test in-app session change (in no file).
package inapp

import app.nortavan.NortaVanMeta
import campaignstate.SessionEvent

/** The test in-app session of [meta] changed for [event]. */
data class StartNewSessionLog(val event: SessionEvent, val meta: NortaVanMeta)
