/*
 * Supplies the fixed log message for resetting the show state, built on invoke.
 */
package inapp

object ResetShowStateLog2 : Function0<String> {

    override fun invoke(): String = "InApp_9.1.0_InAppModuleManager resetShowInAppShowState() : Resetting show state."
}
