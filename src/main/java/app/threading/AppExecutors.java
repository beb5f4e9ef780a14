/*
 * Gives static access to one shared background ExecutorService and one Handler that posts to the
 * main thread's Looper. The Handler is created when the class initializes, not on first use.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class AppExecutors {
    public static final AppExecutors instance;
    public static final Lazy backgroundExecutorLazy;
    public static final Handler mainHandler;

    static {
        AppExecutors appExecutors = new AppExecutors();
        instance = appExecutors;
        // getExecutor() casts this value to ExecutorService; the pool is made on first use.
        backgroundExecutorLazy = LazyKt.lazy(() -> Executors.newCachedThreadPool());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private AppExecutors() {
    }

    /**
     * Every call returns the same pool. A cached thread pool adds threads as tasks arrive and
     * reuses idle ones.
     */
    public static ExecutorService getExecutor() {
        return (ExecutorService) backgroundExecutorLazy.getValue();
    }
}
