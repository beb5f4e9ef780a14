package app.bag

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer of the app's process lifecycle: each time the app comes to the foreground it calls
 * [onForeground]. Added to a lifecycle that is already started, it is called at once.
 */
class AppLifecycleObserver(private val onForeground: () -> Unit) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        onForeground()
    }
}
