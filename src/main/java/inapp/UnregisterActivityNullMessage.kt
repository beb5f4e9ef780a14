/*
 * Constant unRegisterActivity log text ending in the words setting null.
 */
package inapp

internal object UnregisterActivityNullMessage : Function0<String> {
    override fun invoke() = "InApp_9.1.0_InAppModuleManager unRegisterActivity() : setting null"
}
