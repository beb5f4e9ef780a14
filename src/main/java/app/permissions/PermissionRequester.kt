/*
 * Asks the system for the camera and microphone permissions one at a time from a coroutine. For
 * each permission, requestPermissions starts the launcher and suspends on a deferred that
 * onActivityResult completes. onActivityResult must therefore be called with each result, or the
 * wait never ends.
 */
package app.permissions

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CompletableDeferred

class PermissionRequester(
    private val launcher: ActivityResultLauncher<String>
) : ActivityResultCallback<Boolean> {

    private var inProgress: Boolean = false
    private var pendingResult: CompletableDeferred<Boolean>? = null

    override fun onActivityResult(result: Boolean) {
        pendingResult?.complete(result)
    }

    suspend fun requestPermissions(permissions: ArrayList<Permission>): List<PermissionResult> {
        // A call made while another is running launches nothing and reports every permission as
        // not granted.
        if (inProgress) {
            return permissions
                .map { permission -> PermissionResult(permission, false) }
        } else {
            inProgress = true
        }

        val responses = ArrayList<PermissionResult>(permissions.size)
        try {
            for (permission in permissions) {
                pendingResult = CompletableDeferred()
                launcher.launch(permissionString(permission))
                val result: Boolean? = pendingResult?.await()
                pendingResult = null

                responses.add(PermissionResult(permission, result))
            }
        } finally {
            // This runs even when the wait is cancelled, so a later call is not refused as still
            // in progress.
            pendingResult = null
            inProgress = false
        }
        return responses
    }

    private fun permissionString(permission: Permission): String {
        return when (permission) {
            Permission.VideoCapture -> Manifest.permission.CAMERA
            Permission.AudioCapture -> Manifest.permission.RECORD_AUDIO
        }
    }
}
