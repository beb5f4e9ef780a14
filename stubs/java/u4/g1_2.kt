// Stands in for the merged callable (in no file) that app/work/TransportTask's remote-config activation creates:
// kind 4 writes the fetched values to the store of the activated ones.
package u4

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import gd.d_2
import java.util.concurrent.Callable

class g1_2(private val kind: Int, private val store: Any?, private val value: Any?) : Callable<Any?> {

    override fun call(): Any? = (store as FirebaseRemoteConfig.ActivatedStore).write(value as d_2)
}
