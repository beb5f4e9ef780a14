/*
 * Lazily builds click-handling log text. Each instance pairs a PushTracker with a message index,
 * and invoke looks the index up when it runs. The index picks a fixed message for either
 * handleNonDefaultClickAction() or onHandleRedirection(). Each message starts with the tracker's
 * logTag.
 */
package app.notification

import com.moengage.pushbase.activities.PushTracker

/**
 * Because this is a Function0, the string is built only when a caller invokes it.
 */
class ClickActionLog(val clickActionContext: PushTracker, val messageIndex: Int) : Function0<Any?> {

    override fun invoke(): String {
        // Indices 0 to 4 name handleNonDefaultClickAction() and 5 to 8 name onHandleRedirection().
        // Any other index, including a negative one, gets the bare onHandleRedirection() prefix.
        return when(messageIndex){
            0 -> "${clickActionContext.logTag } handleNonDefaultClickAction() : Not a valid action"
            1 -> "${clickActionContext.logTag } handleNonDefaultClickAction() : Web View Disabled"
            2 -> "${clickActionContext.logTag } handleNonDefaultClickAction() : Not a valid action."
            3 -> "${clickActionContext.logTag } handleNonDefaultClickAction() : synthesizing back-stack"
            // This message ends with ": " and has no detail text, just like the else branch.
            4 -> "${clickActionContext.logTag } handleNonDefaultClickAction() : "
            5 -> "${clickActionContext.logTag } onHandleRedirection() : Will redirect user"
            6 -> "${clickActionContext.logTag } onHandleRedirection() : Processing default notification click"
            7 -> "${clickActionContext.logTag } onHandleRedirection() : Will inflate deeplink"
            8 -> "${clickActionContext.logTag } onHandleRedirection() : building back-stack"
            else -> "${clickActionContext.logTag } onHandleRedirection() : "
        }

    }
}
