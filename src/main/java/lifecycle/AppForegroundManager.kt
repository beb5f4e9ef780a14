package lifecycle

import android.content.Context
import android.util.Log
import app.startup.ContextInitializer
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the parts of the SDK that act when the app leaves the foreground, and runs them then.
 */
object AppForegroundManager {

    private const val TAG = "Core_AppForegroundManager"

    /**
     * A listener added twice is kept once.
     */
    private val listeners = CopyOnWriteArraySet<ContextInitializer>()

    fun addListener(listener: ContextInitializer) {
        listeners.add(listener)
    }

    /**
     * Runs every listener with the app's context; a listener that fails is logged and the others
     * still run.
     */
    fun onAppBackground(context: Context) {
        for (listener in listeners) {
            try {
                listener.initialize(context)
            } catch (t: Throwable) {
                Log.e(TAG, "onAppBackground() : ", t)
            }
        }
    }
}
