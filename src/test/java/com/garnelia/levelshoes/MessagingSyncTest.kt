package com.garnelia.levelshoes

import analytics.reports.DataSendingScheduler
import analytics.reports.IdentityEvent
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.analytics.PushHelper
import app.analytics.SdkInstanceManager
import com.garnelia.levelshoes.AppScreens.waitUntil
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

    @Test
    fun backgroundSyncSendsTheTrackedEventsAndForgetsThem() {
        val main = AppScreens.startAsShopper()
        AppScreens.registerThroughScreens(main, "sync-reg@example.com")
        val instance = SdkInstanceManager.defaultInstance!!
        val store = PushHelper.getSessionHandler(RuntimeEnvironment.getApplication(), instance).localRepository
        val stored = { registrationOf("sync-reg@example.com", store.getDataPoints(10000).map { JSONObject(it.details) }) }
        check(waitUntil { stored() }) { "the registration is not stored" }

        // The worker syncs only while the app is in the background; under Robolectric nothing starts
        // ProcessLifecycleOwner, so the app counts as in the background.
        assertEquals(ListenableWorker.Result.success(), backgroundSyncWorker().doWork())

        val sent = AppScreens.messagingReports(instance.instanceMeta.appId).map { JSONObject(it) }
        assertTrue(registrationOf("sync-reg@example.com", sent.flatMap { batch ->
            batch.getJSONArray("viewsInfo").let { events -> (0 until events.length()).map { events.getJSONObject(it) } }
        }))
        assertFalse(stored())
        assertEquals(0L, store.getPendingBatchCount())
    }

    @Test
    fun goingToTheBackgroundSendsTheTrackedEvents() {
        val main = AppScreens.startAsShopper()
        AppScreens.registerThroughScreens(main, "msg-background@example.com")
        val instance = SdkInstanceManager.defaultInstance!!
        val store = PushHelper.getSessionHandler(RuntimeEnvironment.getApplication(), instance).localRepository
        val stored = { registrationOf("msg-background@example.com", store.getDataPoints(10000).map { JSONObject(it.details) }) }
        check(waitUntil { stored() }) { "the registration is not stored" }

        AppScreens.sendToBackground()

        val sent = {
            AppScreens.messagingReports(instance.instanceMeta.appId).map { JSONObject(it).getJSONArray("viewsInfo") }
                .flatMap { events -> (0 until events.length()).map { events.getJSONObject(it) } }
        }
        assertTrue("nothing sent", waitUntil { registrationOf("msg-background@example.com", sent()) })
        assertFalse(stored())
    }
}
