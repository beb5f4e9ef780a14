package app.lifecycle2

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.config2.DataCategory
import app.config2.PropertyType
import app.network2.ApiResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.model.analytics.TrafficSource
import core.model.analytics.TrafficSourceSerializer
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.util.Date
import android.content.Context
import app.config2.SdkInstanceContext
import app.pool.PendingTask
import inapp.InstanceRegistry
import inapp.StartNewSessionLog
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs requests off the main thread and tells the app's lifecycle state and the kinds of tracked
 * values.
 */
object LifecycleScopes {

    /**
     * Runs the call on the IO dispatcher and turns its response into a resource: a successful
     * response with a body is a success with the response code; any other response is an error
     * with the code and the "message" of a JSON error body when it has one; a failure to reach the
     * server is an error holding the throwable. Cancellation is passed on.
     */
    suspend fun <T> runInScope(call: suspend () -> Response<T>): ApiResource<T> =
        withContext(Dispatchers.IO) {
            try {
                val response = call()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    ApiResource.success(response.code(), body)
                } else {
                    ApiResource.errorWithData(errorMessage(response), response.code(), null)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResource.errorFromThrowable(e)
            }
        }

    private fun errorMessage(response: Response<*>): String? {
        val text = try {
            response.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        if (text.isNullOrBlank()) return response.message().takeIf { it.isNotEmpty() }
        return try {
            JSONObject(text).optString("message").takeIf { it.isNotEmpty() } ?: text
        } catch (e: Exception) {
            text
        }
    }

    /**
     * True while no activity of the app is started, that is while the user is not on the app.
     */
    @JvmStatic
    fun isAppInBackground(): Boolean =
        !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * A JSON array of the list's items, with maps and lists turned into JSON objects and arrays.
     */
    @JvmStatic
    fun toJsonArray(items: List<*>): JSONArray {
        val array = JSONArray()
        for (item in items) {
            array.put(toJsonValue(item))
        }
        return array
    }

    private fun toJsonValue(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().also { json ->
            value.forEach { (k, v) -> json.put(k.toString(), toJsonValue(v)) }
        }
        is List<*> -> toJsonArray(value)
        else -> value
    }

    /**
     * The kind of a tracked value, kept as text next to it so the value can be read back.
     */
    @JvmStatic
    fun dataType(value: Any?): PropertyType = when (value) {
        is Int, is Short, is Byte -> PropertyType.INTEGER
        is Long -> PropertyType.LONG
        is Double -> PropertyType.DOUBLE
        is Float -> PropertyType.FLOAT
        is Boolean -> PropertyType.BOOLEAN
        is JSONArray -> PropertyType.JSON_ARRAY
        is JSONObject -> PropertyType.JSON_OBJECT
        is Array<*>, is Collection<*>, is IntArray, is LongArray, is DoubleArray, is FloatArray,
        is ShortArray -> PropertyType.ARRAY
        else -> PropertyType.STRING
    }

    /**
     * The traffic source as JSON, written by its serializer; null for no source or when it cannot
     * be written.
     */
    internal fun toJsonObject(source: TrafficSource?): JSONObject? {
        if (source == null) return null
        return try {
            JSONObject(Json.encodeToString(TrafficSourceSerializer, source))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Dates are timestamps and locations are locations; everything else is a general attribute.
     */
    @JvmStatic
    fun attributeTypeOf(value: Any?): DataCategory = when (value) {
        is Date -> DataCategory.TIMESTAMP
        is Location -> DataCategory.LOCATION
        else -> DataCategory.GENERAL
    }

    /** Makes the threads of the in-app executors of [sdkInstance], named [name] and their number. */
    fun getThreadFactory(sdkInstance: SdkInstanceContext, name: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable -> Thread(runnable, "$name-${sdkInstance.instanceMeta.instanceId}-${count.incrementAndGet()}") }
    }

    /**
     * The task that ends the test in-app session of [session] when it expires: its event sync stops, its events are
     * stored, and the kept session is forgotten.
     */
    fun sessionTimeoutTask(context: Context, sdkInstance: SdkInstanceContext, session: StartNewSessionLog): PendingTask =
        PendingTask("INAPP_TEST_SESSION_TERMINATION_TASK", false) {
            val controller = InstanceRegistry.getStateManager(sdkInstance)
            controller.stopTestEventSync()
            InstanceRegistry.getMessageRouter(sdkInstance).flush()
            InstanceRegistry.getCampaignRepository(context, sdkInstance).localRepository.clearSessionJson()
            InstanceRegistry.getInAppController(sdkInstance).testCampaign = null
            controller.isInitialized = false
            sdkInstance.logger.log { "InApp_9.1.0_InAppController onSessionTerminated(): ${session.event} ${session.meta.campaignId}" }
        }
}
