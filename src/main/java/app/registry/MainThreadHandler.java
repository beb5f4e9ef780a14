/*
 * Creates one Handler bound to the main looper, so work posted to it runs on the main thread.
 */
package app.registry;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
