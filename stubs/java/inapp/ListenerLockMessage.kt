// Stands in for a log message of the messaging SDK's in-app module loader (not in the tree), which inapp2/InAppManager
// logs once it holds the lock of the in-app background listener.
package inapp

internal object ListenerLockMessage : Function0<String> {
    override fun invoke(): String = "Core_InAppManager registerForegroundListener() : registering the in-app background listener"
}
