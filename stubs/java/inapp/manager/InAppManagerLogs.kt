// Stand in for the log messages of the messaging SDK's in-app module manager (in no file) that the
// app-state task app/lifecycle/LocaleAndPushTask logs.
package inapp.manager

object InAppStartLog : () -> String {
    override fun invoke(): String = "InApp_9.1.0_InAppModuleManager onActivityLaunched() : in-app state not loaded, loading it"
}

object InAppEndLog : () -> String {
    override fun invoke(): String = "InApp_9.1.0_InAppModuleManager onActivityLaunched() : "
}

object InAppErrorLog : () -> String {
    override fun invoke(): String = "InApp_9.1.0_InAppModuleManager onActivityLaunched() : "
}
