// Stands in for a log of the messaging SDK's in-app message helper (in no file).
package inapp

internal class HelperLogMessage(private val helper: InAppMessageHelper, private val kind: Int) : () -> String {
    override fun invoke(): String = "InApp_9.1.0_InAppMessageHelper onInAppShown() : "
}
