package app.push

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Hears the push token that the app asks for at start-up. A new token reaches the messaging SDK
 * through the push service's onNewToken; this only reports a failed request.
 */
class PushTokenCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w(TAG, "Fetching the push token failed", task.exception)
            return
        }
        Log.d(TAG, "Push token: ${task.result}")
    }

    companion object {
        private const val TAG = "PushToken"
    }
}
