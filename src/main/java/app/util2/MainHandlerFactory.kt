/*
 * Returns a new Handler bound to the main thread's looper each time it is called.
 */
package app.util2

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler =
        Handler(Looper.getMainLooper())
}
