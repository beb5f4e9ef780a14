/*
 * Single constant log text announcing the start of in-app foreground setup.
 */
package inapp

internal object SetupOnForegroundMessage : Function0<String> {
    override fun invoke(): String = "InApp_9.1.0_InAppModuleManager setupOnAppForeground() : Starting setup for InApp module"
}
