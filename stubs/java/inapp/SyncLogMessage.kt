// Stands in for a log of the messaging SDK's in-app controller (in no file).
package inapp

import events.SdkEvent

internal class SyncLogMessage(private val controller: InAppController, private val src: SdkEvent?, private val kind: Int) :
    () -> String {
    override fun invoke(): String = "InApp_9.1.0_InAppController syncMeta() : source: $src"
}
