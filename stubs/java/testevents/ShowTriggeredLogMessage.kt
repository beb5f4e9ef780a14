// Stands in for a log of the messaging SDK's in-app controller (in no file).
package testevents

object ShowTriggeredLogMessage : () -> String {
    override fun invoke(): String = "InApp_9.1.0_InAppController showInAppIfPossible() : will try to show in-app"
}
