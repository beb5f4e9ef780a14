/*
 * Returns a constant message prefix for the shareText step.
 */
package sdk.instance

object ShareTextLogSupplier : Function0<String> {
    override fun invoke(): String = "SDKDebugger_2.0.0_Utils shareText(): "
}
