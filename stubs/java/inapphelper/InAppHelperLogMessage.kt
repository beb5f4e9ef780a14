// Stands in for a log of the messaging SDK's public in-app entry point (in no file).
package inapphelper

class InAppHelperLogMessage(private val helper: InAppHelper, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "InApp_9.1.0_InAppHelper showInApp() : Instance not initialised, cannot process further"
        else -> "InApp_9.1.0_InAppHelper : "
    }
}
