// Stand in for the log messages of the messaging SDK's app-state handling (in no file) that the
// app-state task app/lifecycle/LocaleAndPushTask logs.
package core.lifecycle

object ForegroundStartLog : () -> String {
    override fun invoke(): String = "Core_ApplicationLifecycleHandler onAppForeground() : "
}

object ForegroundEndLog : () -> String {
    override fun invoke(): String = "Core_ApplicationLifecycleHandler onAppForeground() : completed"
}

object BackgroundStartLog : () -> String {
    override fun invoke(): String = "Core_ApplicationLifecycleHandler onAppBackground() : "
}

object BackgroundEndLog : () -> String {
    override fun invoke(): String = "Core_ApplicationLifecycleHandler onAppBackground() : completed"
}
