package app.remoteconfig

import android.app.Application
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Hears the end of the start-up fetch-and-activate of the remote config. The values are read where
 * they are used, so this only records whether the fetched values changed the active ones.
 */
class RemoteConfigCompleteListener(private val application: Application) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            Log.d(TAG, "Config params updated: ${task.result}")
        } else {
            Log.w(TAG, "Config fetch failed", task.exception)
        }
    }

    companion object {
        private const val TAG = "RemoteConfig"
    }
}
