/*
 * Constant log text labelling unRegisterActivity, with nothing after the colon.
 */
package inapp

internal object UnregisterActivityMessage : Function0<String> {
    override fun invoke() = "InApp_9.1.0_InAppModuleManager unRegisterActivity() : "
}
