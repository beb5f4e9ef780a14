/*
 * Fixed log message prefix for the module manager's onAppBackground call.
 */
package pelrotro.core

object AppBackgroundLog : () -> String {
    override fun invoke(): String {
        return "PelroTro_6.0.0_PelroTroModuleManager onAppBackground() : "
    }
}
