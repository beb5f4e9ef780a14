// Stands in for remote config's step (not served) that follows the write of the activated values: they become the
// values that the app reads.
package l2

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import gd.d_2

class e_2(private val store: FirebaseRemoteConfig.ActivatedStore, private val configs: d_2) :
    SuccessContinuation<Any?, Any?> {

    override fun then(result: Any?): Task<Any?> {
        store.update(configs)
        return Tasks.forResult(configs)
    }
}
