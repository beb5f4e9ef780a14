/*
 * Implements several callback interfaces used for event persistence, futures and Firebase tasks,
 * casting the four constructor fields differently in each method. execute() stores an event: it
 * builds a kind-3 TransportTask, whose apply() holds the SQLite inserts, passes it to the event
 * store's d0, and then asks uploader.a to schedule the upload. The other apply() branch rebuilds
 * EventInternal objects from a query cursor, reading large payloads back from the event_payloads
 * chunks that kind 3 writes. attachCompleter() ties a coroutine or an executor task to a
 * CallbackToFutureAdapter future, while then() and onComplete() act on remote config fetch
 * results.
 */
package app.work

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garnelia.levelshoes.App
import com.garnelia.levelshoes.ui.MainActivity
import com.quantummetric.instrument.QuantumMetric
import org.json.JSONArray
import org.json.JSONException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * kind picks the branch in apply() and attachCompleter(). execute(), then() and onComplete() do not read kind.
 */
class TransportTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>, Continuation<Any?, Task<Boolean>>, SynchronizationGuard.CriticalSection<Any?>, c8.q_2, OnCompleteListener<Any?> {

    // Stores the event and then schedules its upload
    override fun execute(): Any? {
        val uploader = target as a8.a_2
        val eventBatch = payload as TransportContext
        val auxPayload = extra as EventInternal
        val eventStore = uploader.d

        Log.d(
            "TransportRuntime.".plus("SQLiteEventStore"), String.format(
                "Storing event with priority=%s, name=%s for destination %s",
                eventBatch.priority,
                auxPayload.transportName,
                eventBatch.backendName,
            )
        )
        // The insert runs as a kind-3 task through d0. A result of -1 means the store is full, so
        // a PersistedEvent is built only for ids of 1 or more.
        val eventId = eventStore.d0(TransportTask(3, eventStore, eventBatch, auxPayload)) as Long
        if (eventId >= 1L) {
            PersistedEvent.create(eventId, eventBatch, auxPayload)
        }
        // Scheduling is requested for the transport context after the store call returns, whether
        // or not an id of 1 or more came back.
        uploader.a.schedule(eventBatch, 1, false)
        return null
    }

    /**
     * input must be the SQLiteDatabase for kind 3 and a Cursor for every other kind, so the caller
     * has to pass the object that matches kind.
     */
    override fun apply(input: Any?): Any? {
        val eventStore = target as c8.s_2
        when (kind) {
            // Inserts the event, splitting payloads larger than the blob limit into chunks
            3 -> {
                val transportContext = payload as TransportContext
                val event = extra as EventInternal
                val database = input as SQLiteDatabase
                val num =
                    eventStore.c().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val num2 =
                    eventStore.c().compileStatement("PRAGMA page_size").simpleQueryForLong()
                val config = eventStore.d
                if (num2 * num >= config.e()) {
                    return -1L
                }
                // An existing transport_contexts row found by c8.s_2.s is reused. Only when that
                // returns null is a new row inserted, and its row id from database.insert (-1 if
                // the insert fails) becomes contextId.
                val longOrNull = c8.s_2.s(database, transportContext)
                val contextId = longOrNull ?: run {
                    val contentValues = ContentValues()
                    contentValues.put("backend_name", transportContext.backendName)
                    contentValues.put("priority", PriorityMapping.toInt(transportContext.priority))
                    contentValues.put("next_request_ms", 0)
                    // Extras are stored as Base64 text with flag 0 (Base64.DEFAULT), and the
                    // column is left out entirely when extras is null.
                    if (transportContext.extras != null) {
                        contentValues.put(
                            "extras", Base64.encodeToString(
                                transportContext.extras,
                                0,
                            )
                        )
                    }
                    database.insert("transport_contexts", null, contentValues)
                }
                val maxBlobSize = config.d()
                val bytes = event.encodedPayload.bytes
                // A payload of exactly maxBlobSize bytes is still stored inline; only larger ones
                // are split into chunks.
                val inline = bytes.size <= maxBlobSize
                val values = ContentValues()
                values.put("context_id", contextId)
                values.put("transport_name", event.transportName)
                values.put("timestamp_ms", event.eventMillis)
                values.put("uptime_ms", event.uptimeMillis)
                values.put("payload_encoding", event.encodedPayload.encoding.name)
                values.put("code", event.code)
                values.put("num_attempts", 0)
                values.put("inline", inline)
                // Chunked events keep an empty array in payload, so that column is not null; their
                // real bytes live only in event_payloads.
                values.put("payload", if (inline) bytes else ByteArray(0))
                val eventId = database.insert("events", null, values)
                if (!inline) {
                    // For example, 2,500 bytes with a maxBlobSize of 1,000 give ceil(2.5) = 3
                    // chunks with sequence numbers 1 to 3, covering bytes 0–999, 1,000–1,999 and
                    // 2,000–2,499. The min() keeps the last range from running past the array.
                    val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                    for (sequence in 1..chunkCount) {
                        val chunk = Arrays.copyOfRange(
                            bytes,
                            (sequence - 1) * maxBlobSize,
                            Math.min(sequence * maxBlobSize, bytes.size),
                        )
                        val chunkValues = ContentValues()
                        chunkValues.put("event_id", eventId)
                        chunkValues.put("sequence_num", sequence)
                        chunkValues.put("bytes", chunk)
                        database.insert("event_payloads", null, chunkValues)
                    }
                }
                // Every metadata entry becomes its own event_metadata row tied to eventId. Keys
                // and values are cast to String, so an entry of another type throws partway
                // through the loop.
                for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                    val metadataValues = ContentValues()
                    metadataValues.put("event_id", eventId)
                    metadataValues.put("name", entry.key as String)
                    metadataValues.put("value", entry.value as String)
                    database.insert("event_metadata", null, metadataValues)
                }
                return eventId
            }

            // Reads the stored events from the cursor into the result list
            else -> {
                // Columns are read by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4
                // encoding, 5 inline payload, 6 code and 7 inline flag. The query that produced
                // the cursor must select them in that order.
                val events = payload as MutableList<Any?>
                val transportContext = extra as TransportContext
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val inline = cursor.getInt(7) != 0
                    val builder = EventInternal.builder()
                    // A null transport name throws NullPointerException and ends the loop; events
                    // already added to the list stay there.
                    val transportName = cursor.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.setTransportName(transportName)
                    builder.setEventMillis(cursor.getLong(2))
                    builder.setUptimeMillis(cursor.getLong(3))
                    if (inline) {
                        // A null encoding falls back to c8.s_2.e instead of going through
                        // Encoding.of; the chunked branch below does the same.
                        val encoding = cursor.getString(4)
                        builder.setEncodedPayload(EncodedPayload(
                            if (encoding == null) c8.s_2.e else Encoding.of(encoding),
                            cursor.getBlob(5),
                        ))
                    } else {
                        val encoding = cursor.getString(4)
                        // Chunk rows are queried through eventStore.c() in sequence_num order, so
                        // the pieces come back in the order kind 3 wrote them before the result of
                        // c8.s_2.h0 is cast to a ByteArray.
                        builder.setEncodedPayload(EncodedPayload(
                            if (encoding == null) c8.s_2.e else Encoding.of(encoding),
                            c8.s_2.h0(
                                eventStore.c().query(
                                    "event_payloads",
                                    arrayOf("bytes"),
                                    "event_id = ?",
                                    arrayOf(id.toString()),
                                    null,
                                    null,
                                    "sequence_num",
                                ),
                                e2.d_2(17),
                            ) as ByteArray,
                        ))
                    }
                    // A null code column leaves the builder's code unset rather than storing 0.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6))
                    }
                    val built = builder.build()
                    events.add(PersistedEvent.create(id, transportContext, built))
                }
                return null
            }
        }
    }

    /**
     * The returned object is what CallbackToFutureAdapter uses as the future's debug tag: the
     * launched Job for kind 0 and the given default string for every other kind.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            // Launches the block as a coroutine that completes the future; cancelling the future cancels the job
            0 -> {
                val context = target as CoroutineContext
                val start = payload as CoroutineStart
                val block = extra as suspend CoroutineScope.() -> Any?
                val job = context[Job]
                // If the context holds no Job, job is null and cancelling the future cancels
                // nothing.
                val cancelListener = Runnable { job?.cancel() }
                completer.addCancellationListener(cancelListener, DirectExecutor.INSTANCE)
                // start decides when the block runs; with CoroutineStart.LAZY, nothing runs until
                // the returned Job is started.
                return CoroutineScope(context).launch(
                    start = start,
                    block = LaunchedFutureBlock(block, completer, null) as suspend CoroutineScope.() -> Unit,
                )
            }

            // Runs the block on the executor unless the future was cancelled first
            else -> {
                val executor = target as java.util.concurrent.Executor
                val default = payload as String
                val bTask = extra as () -> Any?
                val cancelled = AtomicBoolean(false)
                val cancelListener = CancellationListener(cancelled, 0)
                completer.addCancellationListener(cancelListener, DirectExecutor.INSTANCE)
                val task = CompleterTask(cancelled, completer, bTask, 0)
                executor.execute(task)
                return default
            }
        }
    }

    // Stores freshly fetched remote config values unless they match the active ones
    override fun then(task: Task<Any?>): Task<Boolean> {
        val remoteConfig = target as FirebaseRemoteConfig
        val fetchTask = payload as Task<*>
        val activeTask = extra as Task<*>
        val result: Task<Boolean>
        // A failed fetch or a null result resolves to false without writing anything.
        if (fetchTask.isSuccessful && fetchTask.result != null) {
            val fetchedConfigs = fetchTask.result as gd.d_2
            // If the active task failed, the comparison is skipped and the fetched configs are
            // written anyway.
            if (activeTask.isSuccessful) {
                val activeConfigs = activeTask.result as gd.d_2?
                if (activeConfigs != null && fetchedConfigs.c.equals(activeConfigs.c)) {
                    return Tasks.forResult(false)
                }
            }
            val activatedStore = remoteConfig.d
            val putTask = Callable { activatedStore.write(fetchedConfigs) }
            val executor = activatedStore.a
            // onSuccessTask runs update only after write has succeeded; a failed write skips
            // update and fails the whole chain.
            val updated = Tasks.call(executor, putTask).onSuccessTask(executor) {
                activatedStore.update(fetchedConfigs)
                Tasks.forResult(fetchedConfigs)
            }
            val onActivated = Continuation<gd.d_2, Boolean> { it.isSuccessful }
            // continueWith turns any outcome into a Boolean on remoteConfig.b, so the result is
            // true only when both write and update finished without error.
            result = updated.continueWith(remoteConfig.b, onActivated)
        } else {
            result = Tasks.forResult(false)
        }
        return result
    }

    // Starts Quantum Metric unless the current store is in the disabled list
    override fun onComplete(task: Task<Any?>) {
        val remoteConfig = target as FirebaseRemoteConfig
        // The payload list is the default. It is kept when the task failed and when reading or
        // parsing the config throws something other than a JSONException.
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
        val storeCode = activity.viewModel.preferences.getStoreCode()

        // The match ignores case, so a store code of "CD" matches "cd" in the list and stops the
        // SDK. Otherwise the SDK is initialized with the application instance and started.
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
