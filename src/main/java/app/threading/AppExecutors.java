package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import qo.o_2;
import qo.z_2;

public final class AppExecutors {
    public static final AppExecutors instance;
    public static final z_2 backgroundExecutorLazy;
    public static final Handler mainHandler;

    static {
        AppExecutors appExecutors = new AppExecutors();
        instance = appExecutors;
        // getExecutor() casts this value to ExecutorService, so the provider object must produce
        // one.
        backgroundExecutorLazy = o_2.b(ButtonDefaultsHolder.INSTANCE);
        // Work posted through this handler runs on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private AppExecutors() {
    }

    public static ExecutorService getExecutor() {
        return (ExecutorService) backgroundExecutorLazy.getValue();
    }
}
