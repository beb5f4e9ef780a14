/*
 * Supplies a fixed log message for resetting the in-app show state.
 */
package inapp

object ResetShowStateLog : Function0<String> {
  override fun invoke(): String {
    return "InApp_9.1.0_InAppModuleManager resetShowInAppShowState(): "
  }
}
