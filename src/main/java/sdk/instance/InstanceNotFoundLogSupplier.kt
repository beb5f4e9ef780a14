/*
 * Returns a constant message reporting that no instance was found.
 */
package sdk.instance

object InstanceNotFoundLogSupplier : Function0<String> {
    override fun invoke(): String = "SDKDebugger_2.0.0_Utils getInstanceFromDeepLink() : Instance not found."
}
