// Stands in for a log message of the messaging SDK's in-app module loader (not in the tree), which inapp2/InAppManager
// logs before it registers the in-app background listener.
package inapp

internal object ListenerRegisterMessage : Function0<String> {
    override fun invoke(): String = "Core_InAppManager registerForegroundListener() : will register the in-app background listener"
}
