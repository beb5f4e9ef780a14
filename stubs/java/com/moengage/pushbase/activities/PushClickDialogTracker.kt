// Stands in for the messaging SDK's activity of a push's remind-later button (com.moengage:* is not
// served). The SDK's remind-later scheduling is in no file, so the button opens the app as a tap
// on the push does.
package com.moengage.pushbase.activities

class PushClickDialogTracker : PushTracker()
