/*
 * Returns a constant message saying the workspace id is absent from extras.
 */
package sdk.instance

object WorkspaceIdMissingLogSupplier : Function0<String> {
    override fun invoke(): String = "SDKDebugger_2.0.0_Utils getInstanceFromDeepLink() : Workspace id not present in extras."
}
