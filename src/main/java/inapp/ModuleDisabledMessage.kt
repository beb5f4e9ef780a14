/*
 * Single constant log text reporting that the InApp module is disabled.
 */
package inapp

internal object ModuleDisabledMessage : Function0<String> {
    override fun invoke(): String = "InApp_9.1.0_Utils isModuleEnabled() : InApp Module is disabled."
}
