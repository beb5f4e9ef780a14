// Stands in for the messaging SDK's push-amp module manager (in no file; its logs are the tree's
// pelrotro/core/SetupForegroundLog and AppBackgroundLog): the module's handler, amp/PushAmpRegistry's.
package core.pushamp

import amp.PushAmpHandler
import amp.PushAmpRegistry

object PushAmpManager {

    val current: PushAmpHandler? get() = PushAmpRegistry.handler
}
