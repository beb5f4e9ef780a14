// Stands in for remote config's last activation step (not served): the activation's answer, true once the fetched
// values are the active ones.
package fd

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class a_2(private val remoteConfig: FirebaseRemoteConfig) : Continuation<Any?, Boolean> {

    override fun then(task: Task<Any?>): Boolean = task.isSuccessful
}
