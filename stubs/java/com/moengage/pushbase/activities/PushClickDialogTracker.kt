// Stands in for the messaging SDK's activity of a push's remind-later button (com.moengage:* is not
// served): it stays while PushPayloadHandler.showRemindLaterDialog's dialog shows. The SDK's
// remind-later scheduling is in no file, so the pick only closes it.
package com.moengage.pushbase.activities

class PushClickDialogTracker : PushTracker() {

    /** The remind-later time picked in the dialog. */
    fun onItemSelected(time: Any?) {
        finish()
    }
}
