/*
 * Acts as a ContextInitializer whose initialize call shuts down the executor held in
 * PaymentResponse.executorService, if one exists and is not already shut down. Failures inside
 * that step are caught and logged rather than thrown, so the caller's initialization continues.
 */
package app.worker;

import android.content.Context;

import app.logging.Logger2;
import app.logging.SdkLogger;
import app.startup.ContextInitializer;

import java.util.concurrent.ExecutorService;

public final class WorkerShutdownHook implements ContextInitializer {
    public static final WorkerShutdownHook instance;
    public static final Object lock;

    static {
        WorkerShutdownHook workerShutdownHook = new WorkerShutdownHook();
        instance = workerShutdownHook;
        lock = new Object();
    }

    private WorkerShutdownHook() {
    }

    @Override // app.startup.ContextInitializer
    public final void initialize(Context context) {
        Logger2 logger2 = SdkLogger.coreLogger;
        Logger2.log(logger2, 0, null, null, ElevationTokens.INSTANCE, 7);
        // Touching PaymentResponse.INSTANCE makes sure that class is initialized before its static
        // executorService is read.
        PaymentResponse.INSTANCE.getClass();
        try {
            Logger2.log(logger2, 0, null, null, OutOfStockHeaderUpdate.INSTANCE, 7);
            ExecutorService executorService = PaymentResponse.executorService;
            // The field is read again below, and the inner null check covers it becoming null
            // between reads. shutdownNow tries to stop running tasks and drops queued ones; its
            // returned list is discarded here.
            if (executorService != null && !executorService.isShutdown()) {
                ExecutorService executorService2 = PaymentResponse.executorService;
                if (executorService2 != null) {
                    executorService2.shutdownNow();
                }
            }
        } catch (Throwable throwable) {
            // Catching Throwable means Errors are logged too, not only exceptions raised by the
            // inner log call or the shutdown. The first log call sits outside the try and is not
            // covered.
            Logger2.log(SdkLogger.coreLogger, 1, throwable, null, ShutdownErrorMessage.INSTANCE, 4);
        }
    }
}
