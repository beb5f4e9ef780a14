package co.aldarix.sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The threads the checkout works on: one for disk, a small pool for the network and the main
 * thread for results.
 */
class AppExecutors(
    val diskIO: Executor = Executors.newSingleThreadExecutor(),
    val networkIO: Executor = Executors.newFixedThreadPool(3),
    val mainThread: Executor = Executor { command -> Handler(Looper.getMainLooper()).post(command) }
)
