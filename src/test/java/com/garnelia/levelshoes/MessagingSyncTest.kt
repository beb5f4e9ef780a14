package com.garnelia.levelshoes

import analytics.reports.DataSendingScheduler
import analytics.reports.IdentityEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.analytics.PushHelper
import app.analytics.SdkInstanceManager
import app.config.InitConfig
import app.config.NetworkAuthorizationConfig
import app.config.NetworkDataSecurityConfig
import app.config.NetworkRequestConfig
import app.config2.InstanceMeta
import app.config2.SdkInstanceContext
import app.config3.DefaultConfig
import app.network.RemoteRepository
import com.garnelia.levelshoes.AppScreens.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import sync.worker.DataSyncWorker
import java.util.UUID
import java.util.concurrent.Executors

/** The messaging SDK's background sync sends the tracked events to the SDK's server (its stand-in here). */
@RunWith(AppTestRunner::class)
class MessagingSyncTest {

    /** The background sync worker with the input that DataSendingScheduler gives it. */
    private fun backgroundSyncWorker(): DataSyncWorker {
        val input = Data.Builder()
            .putString(DataSyncWorker.KEY_SYNC_TYPE, DataSendingScheduler.SYNC_TYPE_BACKGROUND_DATA_SYNC)
            .putString(DataSyncWorker.KEY_TRIGGER_POINT, IdentityEvent.BACKGROUND_DATA_SYNC.name)
            .build()
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, listOf(DataSendingScheduler.SYNC_TYPE_BACKGROUND_DATA_SYNC),
            WorkerParameters.RuntimeExtras(), 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") }
        )
        return DataSyncWorker(RuntimeEnvironment.getApplication(), parameters)
    }

    /** Whether an event of the list is the registration of [email]. */
    private fun registrationOf(email: String, events: List<JSONObject>) =
        events.any { it.optString("name") == "registration" && it.optJSONObject("attributes")?.optString("email") == email }

    /** The messaging SDK's store of the tracked events. */
    private val store get() = PushHelper.getSessionHandler(RuntimeEnvironment.getApplication(), SdkInstanceManager.defaultInstance!!).localRepository

    /** Whether the SDK's store holds the registration of [email]. */
    private fun stored(email: String) = registrationOf(email, store.getDataPoints(10000).map { JSONObject(it.details) })

    /** The events of the report batches (each batch's viewsInfo) that the SDK's server stand-in took. */
    private fun sent() = AppScreens.messagingReports(SdkInstanceManager.defaultInstance!!.instanceMeta.appId)
        .flatMap { batch -> JSONObject(batch).getJSONArray("viewsInfo").let { events -> (0 until events.length()).map { events.getJSONObject(it) } } }

    /** Starts the app, registers [email] through the screens and waits for the registration in the SDK's store. */
    private fun register(email: String) {
        AppScreens.registerThroughScreens(AppScreens.startAsShopper(), email)
        check(waitUntil { stored(email) }) { "the registration is not stored" }
    }

    @Test
    fun backgroundSyncSendsTheTrackedEventsAndForgetsThem() {
        register("sync-reg@example.com")

        // The worker syncs only while the app is in the background: the process lifecycle is put
        // there, with no screen stopped (a stopped screen would send the events itself).
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        assertEquals(ListenableWorker.Result.success(), backgroundSyncWorker().doWork())

        assertTrue(registrationOf("sync-reg@example.com", sent()))
        assertFalse(stored("sync-reg@example.com"))
        assertEquals(0L, store.getPendingBatchCount())
    }

    @Test
    fun goingToTheBackgroundSendsTheTrackedEvents() {
        register("msg-background@example.com")

        AppScreens.sendToBackground()

        assertTrue("nothing sent", waitUntil { registrationOf("msg-background@example.com", sent()) })
        assertFalse(stored("msg-background@example.com"))
    }

    @Test
    fun theUniqueIdSetAtRegistrationIsSavedAndSent() {
        register("unique-id@example.com")

        // The app sets the email as the unique id, which the SDK's attribute task keeps as the user's.
        assertTrue("not saved", waitUntil { store.getUserUniqueId() == "unique-id@example.com" })
        AppScreens.sendToBackground()

        assertTrue("nothing sent", waitUntil {
            sent().any {
                it.optString("name") == "EVENT_ACTION_USER_ATTRIBUTE" &&
                    it.optJSONObject("attributes")?.optString("USER_ATTRIBUTE_UNIQUE_ID") == "unique-id@example.com"
            }
        })
    }

    @Test
    fun encryptedSyncStopsInTheRestChain() {
        // With payload encryption on, the SDK's REST chain stops the request before it is sent (the
        // init config holds no key version, and the app carries no security module to encrypt
        // with), so the caller gets a failed answer and the server nothing.
        val initConfig = InitConfig().apply {
            networkRequestConfig = NetworkRequestConfig(NetworkDataSecurityConfig(true, "a2V5", "a2V5"), NetworkAuthorizationConfig(false), true)
        }
        val sdkInstance = SdkInstanceContext(InstanceMeta("encrypted-sync", false), initConfig, DefaultConfig.a())

        assertFalse(RemoteRepository(sdkInstance).syncReports("encrypted-1", JSONObject().put("viewsInfo", JSONArray())).isSuccess)
        assertTrue(AppScreens.messagingReports("encrypted-sync").isEmpty())
    }

    @Test
    fun remoteConfigPayloadEncodesIntoAJsonTree() {
        // a JSON tree's encoder writes the elements through the composite encoder alone
        val tree = kotlinx.serialization.json.Json.encodeToJsonElement(app.config2.ConfigPayload.serializer(), app.config2.ConfigPayload(logLevel = "verbose", eBC = 50))
        assertEquals("""{"e_b_c":50,"log_level":"verbose"}""", tree.toString())
    }
}
