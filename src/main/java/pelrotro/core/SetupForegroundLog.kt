/*
 * Fixed log message announcing the start of the module's foreground setup.
 */
package pelrotro.core

object SetupForegroundLog : () -> String {
    override fun invoke(): String {
        return "PelroTro_6.0.0_PelroTroModuleManager setupOnAppForeground() : Starting setup for Push Amp module"
    }
}
