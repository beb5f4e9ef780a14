// Stands in for the merged callback class of src/main/java/app/work/TransportTask.kt, whose kinds 0 to 5 copy
// datatransport, futures and remote-config internals; this keeps kind 6, the one the app uses.
package app.work

import com.garnelia.levelshoes.App
import com.garnelia.levelshoes.ui.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quantummetric.instrument.QuantumMetric
import org.json.JSONArray
import org.json.JSONException

/**
 * kind 6: hears the remote config fetch of [MainActivity] and starts Quantum Metric unless the
 * current store is in the disabled list.
 */
class TransportTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : OnCompleteListener<Any?> {

    // Starts Quantum Metric unless the current store is in the disabled list
    override fun onComplete(task: Task<Any?>) {
        val remoteConfig = target as FirebaseRemoteConfig
        // The passed-in list stays in use when the task did not succeed.
        @Suppress("UNCHECKED_CAST")
        var disallowedCountries: Collection<String> = payload as List<String>
        val activity = extra as MainActivity

        if (task.isSuccessful) {
            try {
                val rawJson = remoteConfig.getString("quantumSDKDisabledStores")

                // The value is a JSON array of store codes
                disallowedCountries = if (rawJson.isBlank()) {
                    emptyList()
                } else {
                    try {
                        val array = JSONArray(rawJson)
                        val size = array.length()
                        val list = ArrayList<String>(size)
                        for (idx in 0..<size) {
                            list.add(array.getString(idx))
                        }

                        list
                    } catch (e: JSONException) {
                        emptyList()
                    }
                }
            } catch (e: Exception) {
            }
        }

        val app = App.instance
        val storeCode = activity.viewModel.configurationRepository.getStoreCode()

        // Store codes match ignoring case. A match stops QuantumMetric. Otherwise it is
        // initialized and started.
        if (disallowedCountries.any { it.equals(storeCode, ignoreCase = true) }) {
            QuantumMetric.stop()
        } else {
            QuantumMetric.initialize(
                "YOUR_QUANTUM_METRIC_SUBSCRIPTION",
                "YOUR_QUANTUM_METRIC_UID",
                app,
            ).start()
        }
    }
}
