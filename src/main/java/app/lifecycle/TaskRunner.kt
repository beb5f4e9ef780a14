/*
 * Runs one deferred action per runnable: run() switches on the integer taskId and casts target to
 * the type that branch expects, so an id paired with the wrong target fails with a
 * ClassCastException. Any id outside 0 to 26 falls to the last branch, which reassigns a
 * TextView's text. Most branches do one short UI, database, media or messaging step and return. Id
 * 10 calls collectInvalidatedTables inside a transaction it opens itself, id 5 reposts this same
 * runnable every animation frame, ids 22 and 23 block on socket and queue I/O, and id 13 loops
 * forever.
 */
package app.lifecycle

import analytics.AnalyticsService
import analytics.BackgroundTransition
import analytics.BundleUtils
import analytics.FeatureFlags
import analytics.ScheduledTask
import analytics.SessionManager
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.text.c_2
import androidx.lifecycle.v0_2
import app.AppInstance
import binding.DataBinding
import com.bumptech.glide.r_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import common.BackgroundDetector
import common.PreferenceQueue
import connection.ConnectionContext
import connection.ConnectionTask
import connection.PersistentConnection
import connection.WebSocketConnection
import core.Assertions
import core.Tree
import drag.DragHelper
import drawable.AnimatedStateDrawable
import flags.ReadyState
import invalidation.InvalidationTracker
import invalidation.ObserverEntry
import listeners.BackgroundStateListener
import media.MediaPeriod
import menu.MenuBuilder
import net.HostInfo
import parser.Extractor
import persistence.NoopPersistence
import protocol.Handshake
import refresh.DeferredRefresher
import repo.AppCheckEventListener
import repo.AuthEventListener
import repo.InfoKeys
import repo.MergeWriteTask
import repo.OverwriteWriteTask
import repo.Repo
import repo.ServerValues
import repo.SnapshotHolder
import repo.SparseSnapshotTree
import repo.SyncTree
import repo.SyncTreeValueProvider
import repo.WriteCompletion
import resources.ActiveResources
import resources.ResourceReference
import service.IntentRequest
import sheet.SettleTracker
import sqlite.SimpleQuery
import sync.SyncScheduler
import tasks.ListenerRegistration
import tasks.PendingRequest
import tasks.TaskListener
import text.TextRefresher
import websocket.State
import websocket.WebSocketClient
import websocket.WebSocketException
import websocket.WebSocketWriter
import widget.DropDownListView
import java.io.DataInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.locks.Lock

/**
 * [Runnable] that performs one of several deferred actions on [target], chosen by [taskId].
 */
class TaskRunner(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {

    /**
     * Reads the ids of all invalidated tables and, if there are any, runs the cleanup statement.
     */
    fun collectInvalidatedTables(): Set<Int> {
        // The target must be an InvalidationTracker. Id 10 calls this inside the non-exclusive
        // transaction it opens, so reading the flagged rows and running the cleanup statement
        // commit or roll back together.
        val tracker = target as InvalidationTracker
        val invalidatedTableIds = buildSet {
            tracker.database.query(
                SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 of each flagged row is taken as the table id; because the result is
                    // built as a set, a table flagged more than once appears only once.
                    add(cursor.getInt(0))
                }
            }
        }
        // When no row is flagged, no write is issued and the empty set is returned, which leads id
        // 10 to skip notifying observers.
        if (invalidatedTableIds.isNotEmpty()) {
            checkNotNull(tracker.cleanupStatement)
            val statement = tracker.cleanupStatement
            requireNotNull(statement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    /**
     * Each branch returns after its single action, except id 13, whose loop never exits.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val actionBar = (target as ToolbarActionBar)
                val callback = actionBar.windowCallback
                // Item updates are suspended only when the menu is a MenuBuilder. The finally
                // block resumes them even if a callback throws, so the clear and refill happen as
                // one batch.
                val menu = actionBar.obtainMenu()
                val menuBuilder = if (menu is MenuBuilder) menu else null
                menuBuilder?.suspendItemUpdates()
                try {
                    menu.clear()
                    // The check short-circuits, so onPreparePanel runs only when onCreatePanelMenu
                    // returns true. If either returns false, the half-built menu is cleared again
                    // and left empty.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) ||
                        !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
                    ) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.resumeItemUpdates()
                }
                return
            }
            1 -> {
                val drawable = (target as AnimatedStateDrawable)
                // invalidateSelf follows so the drawable is redrawn in the state animate(true)
                // leaves it in.
                drawable.animate(true)
                drawable.invalidateSelf()
                return
            }
            2 -> {
                val listView = (target as DropDownListView)
                // The runnable reference is cleared before the drawable state refresh so that a
                // later hover can post a new one.
                listView.resolveHoverRunnable = null
                listView.drawableStateChanged()
                return
            }
            3 -> {
                val autoComplete = (target as SearchAutoComplete)
                // The keyboard is requested only while f is set, and f is cleared afterwards, so
                // each time f is set yields at most one showSoftInput call.
                if (autoComplete.f) {
                    val service = autoComplete.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    (service as InputMethodManager).showSoftInput(autoComplete, 0)
                    autoComplete.f = false
                }
                return
            }
            4 -> {
                (target as Toolbar).t()
                return
            }
            5 -> {
                val autoScroller = (target as ListAutoScroller)
                // A frame posted before scrolling stopped does nothing once animating is false,
                // which ends the repost chain.
                if (!autoScroller.animating) {
                    return
                }
                // On the first frame after a reset, the ramp restarts at the current time.
                // stopTime is set to -1 to mark it as still running, and deltaTime is seeded so
                // the first delta is measured from this frame.
                if (autoScroller.needsReset) {
                    autoScroller.needsReset = false
                    val ramp = autoScroller.ramp
                    ramp.startTime = AnimationUtils.currentAnimationTimeMillis()
                    ramp.stopTime = -1
                    ramp.deltaTime = ramp.startTime
                    ramp.stopValue = 0.5f
                }
                val ramp = autoScroller.ramp
                // Scrolling stops once the ramp has been stopped and its ramp-down period has also
                // passed, or when the scroller reports it should not animate.
                if ((ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() >
                            ramp.stopTime + ramp.rampDownDuration) || !autoScroller.shouldAnimate()
                ) {
                    autoScroller.animating = false
                    return
                }
                // A single ACTION_CANCEL is sent to the target view the first time through after
                // needsCancel is set, so the view drops any touch gesture it was handling before
                // the list scrolls under it.
                if (autoScroller.needsCancel) {
                    autoScroller.needsCancel = false
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val event = MotionEvent.obtain(
                        uptimeMillis, uptimeMillis,
                        MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                    )
                    autoScroller.targetView.onTouchEvent(event)
                    event.recycle()
                }
                // deltaTime is 0 only if the ramp was never started; the reset block above always
                // seeds it.
                if (ramp.deltaTime == 0L) {
                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                }
                val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                val value = ramp.getValueAt(currentAnimationTimeMillis)
                val timePassed = currentAnimationTimeMillis - ramp.deltaTime
                ramp.deltaTime = currentAnimationTimeMillis
                // The factor 4v - 4v² is 1 at v = 0.5 and 0 at v = 0 or 1. For example, 16 ms
                // elapsed, v = 0.5 and velocityY = 2 give 16 × 1 × 2 = 32 pixels. The result is
                // truncated to an int.
                val delta = (timePassed * (value * 4f + -4f * value * value) * ramp.velocityY).toInt()
                autoScroller.targetList.scrollListBy(delta)
                // The same runnable is reposted for the next animation frame. The chain ends only
                // through one of the early returns above.
                autoScroller.targetView.postOnAnimation(this)
                return
            }
            6 -> {
                val dragHelper = (target as DragHelper)
                dragHelper.setDragState(0)
                return
            }
            7 -> {
                val binding = (target as DataBinding)
                // The lock taken here is this runnable, not the binding.
                synchronized(this) { binding.pendingRebind = false }
                // Polls the shared reference queue until it is empty, discarding every queued
                // reference.
                while (DataBinding.referenceQueue.poll() != null) {
                }
                // A detached root is not rebound now. The attach listener is removed before being
                // added so that repeated runs leave only one registration.
                if (!binding.root.isAttachedToWindow) {
                    binding.root.removeOnAttachStateChangeListener(DataBinding.attachListener)
                    binding.root.addOnAttachStateChangeListener(DataBinding.attachListener)
                } else {
                    binding.executePendingBindings()
                }
                return
            }
            8 -> {
                val holder = (target as v0_2)
                val oldValue: Any?
                synchronized(holder.a) {
                    oldValue = holder.f
                    holder.f = v0_2.k
                }
                holder.j(oldValue)
                return
            }
            9 -> {
                val period = (target as MediaPeriod)
                val listeners = period.sampleQueues
                // Each sample queue is reset, and any DRM session it holds is released and cleared
                // together with its downstream format. Then the extractor is released and the
                // input reference is dropped.
                for (listener in listeners) {
                    listener.reset(true)
                    val drmSession = listener.drmSession
                    if (drmSession != null) {
                        drmSession.release(listener.drmEventDispatcher)
                        listener.drmSession = null
                        listener.downstreamFormat = null
                    }
                }
                val extractorHolder = period.extractorHolder
                val extractor = extractorHolder.extractor as Extractor?
                if (extractor != null) {
                    extractor.release()
                    extractorHolder.extractor = null
                }
                extractorHolder.input = null
                return
            }
            10 -> {
                val tracker = (target as InvalidationTracker)
                val lock: Lock = tracker.database.closeLock.readLock()
                var tablesToRefresh: Set<Int>
                // The read side of the database close lock is held for the whole check, so the
                // database cannot be closed in the middle. The early returns inside try still run
                // finally, which unlocks and releases the auto-closer reference.
                lock.lock()
                try {
                    tablesToRefresh = if (!tracker.ensureInitialization()) {
                        return
                    } else if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                        return
                    } else if (tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        return
                    } else {
                        val db = tracker.database.getOpenHelper().getWritableDatabase()
                        db.beginTransactionNonExclusive()
                        try {
                            val invalidatedTableIds = collectInvalidatedTables()
                            db.setTransactionSuccessful()
                            invalidatedTableIds
                        } finally {
                            db.endTransaction()
                        }
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    tablesToRefresh = emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    tablesToRefresh = emptySet()
                } finally {
                    lock.unlock()
                    tracker.autoCloser?.let {
                        it.releaseReference()
                    }
                }
                // Observers are notified only after the lock is released, and only while holding
                // observerMap's monitor so that entries cannot be added or removed during
                // iteration.
                if (tablesToRefresh.isNotEmpty()) {
                    synchronized(tracker.observerMap) {
                        val iterator = tracker.observerMap.iterator()
                        while (iterator.hasNext()) {
                            val (_, value) = iterator.next()
                            (value as ObserverEntry).notifyTables(tablesToRefresh)
                        }
                    }
                }
                return
            }
            11 -> {
                val reentrant = (target as DeferredRefresher)
                // The flag is cleared before refresh() runs, so it is already false throughout the
                // refresh.
                reentrant.refreshPending = false
                reentrant.refresh()
                return
            }
            12 -> {
                val manager = (target as r_2)
                manager.c.b(manager)
                return
            }
            13 -> {
                val resources = (target as ActiveResources)
                // This loop has no exit. remove() blocks until a reference is enqueued, and an
                // interrupt is re-asserted on the thread and the loop continues.
                while (true) {
                    try {
                        resources.cleanupReference((resources.referenceQueue.remove() as ResourceReference))
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            14 -> {
                val request = (target as PendingRequest)
                // trySetException fails if the request has already completed, so the warning is
                // logged only when this timeout actually ends the request.
                if (request.trySetException(IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response")
                }
                return
            }
            15 -> {
                val transition = (target as BackgroundTransition)
                val monitor = transition.monitor
                val eventTime = transition.eventTime
                val manager = monitor.owner as SessionManager
                // Must run on the analytics worker thread. The background flag is set in the store
                // before any engagement or event work.
                manager.checkOnWorkerThread()
                val service = manager.service as AnalyticsService
                val logger = service.logger
                AnalyticsService.checkLogger(logger)
                logger.verbose.log("Application going to the background")
                val store = service.store
                AnalyticsService.checkStore(store)
                store.backgroundFlag.set(true)
                val bundle = Bundle()
                if (!service.config.isEngagementDisabled()) {
                    val tracker = manager.engagementTracker
                    val engagementTime = transition.engagementTime
                    (tracker.timer as ScheduledTask).cancel()
                    val z: Boolean
                    if (service.config.isFlagEnabled(null, FeatureFlags.engagementOnBackground)) {
                        val currentTracker = manager.engagementTracker
                        // With the flag on, elapsed time since the last mark goes into the bundle
                        // and the mark advances. For example, lastTime 1000 and engagementTime
                        // 4000 store 3000. z records whether that happened.
                        val lastTime = currentTracker.lastTime
                        currentTracker.lastTime = engagementTime
                        bundle.putLong("_et", engagementTime - lastTime)
                        val screenTracker = service.screenTracker
                        AnalyticsService.checkComponent(screenTracker)
                        BundleUtils.putScreenInfo(screenTracker.getCurrentScreen(true), bundle, true)
                        z = true
                    } else {
                        z = false
                    }
                    manager.engagementTracker.recordEngagement(engagementTime, false, z)
                }
                val eventLogger = service.eventLogger
                AnalyticsService.checkComponent(eventLogger)
                // The event is logged with the same bundle in both cases; with engagement disabled
                // or the flag off, the bundle stays empty.
                eventLogger.logEvent(eventTime, bundle, "auto", "_ab")
                return
            }
            16 -> {
                val scheduler = (target as SyncScheduler)
                scheduler.runSync()
                return
            }
            17 -> {
                val registration = (target as ListenerRegistration)
                // The listener is read and invoked while holding the registration's lock. A null
                // listener is skipped.
                synchronized(registration.lock) {
                    val listener = registration.listener as TaskListener?
                    if (listener != null) {
                        listener.notifyListener()
                    }
                }
                return
            }
            18 -> {
                val tracker = target as SettleTracker
                // The posted flag is cleared first so that another settle pass can be posted.
                tracker.settlePosted = false
                val dragHelper = (tracker.behavior as BottomSheetBehavior<*>).M
                // While the drag helper is still settling, settleTo is called again with the same
                // target state. Otherwise the target state is applied through E only if L still
                // equals STATE_SETTLING.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else {
                    val behavior = (tracker.behavior as BottomSheetBehavior<*>)
                    if (behavior.L == BottomSheetBehavior.STATE_SETTLING) {
                        behavior.E(tracker.targetState)
                    }
                }
                return
            }
            19 -> {
                val decorView = target as View
                val service = decorView.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (service as InputMethodManager).showSoftInput(decorView, InputMethodManager.SHOW_IMPLICIT)
                return
            }
            20 -> {
                val state = (target as ReadyState)
                state.ready.set(true)
                return
            }
            21 -> {
                val repo = (target as Repo)
                val repoInfo = repo.repoInfo
                val host = repoInfo.host
                val namespace = repoInfo.namespace
                val secure = repoInfo.secure
                // The HostInfo and connection context gather the repo's host settings, token
                // providers wrapped with its executor, the user agent, the app id and an sslcache
                // directory under the application's private files.
                val hostInfo = HostInfo(4, host, secure, namespace)
                val repoContext = repo.context
                val platform = repoContext.getPlatform()
                val logger = repoContext.logger
                val authTokenProvider = repoContext.authTokenProvider
                val authExecutor = repoContext.getExecutorService()
                val authProvider = c_2(20, authTokenProvider, authExecutor)
                val appCheckTokenProvider = repoContext.appCheckTokenProvider
                val appCheckExecutor = repoContext.getExecutorService()
                val appCheckProvider = c_2(20, appCheckTokenProvider, appCheckExecutor)
                val executorService = repoContext.getExecutorService()
                val userAgent = repoContext.userAgent
                val app = repoContext.app
                app.checkNotDeleted()
                val applicationId = app.options.applicationId
                val sslCacheDirectory = (repoContext.getPlatform().context as Context).applicationContext
                    .getDir("sslcache", 0).absolutePath
                val factory = ConnectionContext(
                    logger,
                    authProvider,
                    appCheckProvider,
                    executorService,
                    userAgent,
                    applicationId,
                    sslCacheDirectory
                )
                val connection = PersistentConnection(factory, hostInfo, repo)
                val firebaseApp = platform.app as AppInstance
                val backgroundListener = BackgroundStateListener(connection)
                firebaseApp.checkNotDeleted()
                // With automatic resource management on and the app already in the background, the
                // new connection is interrupted at once. The background listener registered next
                // handles later transitions.
                if (firebaseApp.automaticResourceManagement.get() &&
                    BackgroundDetector.instance.inBackground.get()
                ) {
                    connection.interrupt("app_in_background")
                }
                firebaseApp.backgroundStateListeners.add(backgroundListener)
                repo.connection = connection
                repoContext.authTokenProvider.addTokenChangeListener(
                    repoContext.eventTarget.executor, AuthEventListener(repo)
                )
                repoContext.appCheckTokenProvider.addTokenChangeListener(
                    repoContext.eventTarget.executor, AppCheckEventListener(repo)
                )
                // The connection is initialized only after both token listeners are registered.
                repo.connection.initialize()
                // The server sync tree is built over pendingPutMap, the same object the saved
                // writes are then loaded from.
                val pendingPutMap = NoopPersistence()
                repo.infoData = SnapshotHolder()
                repo.onDisconnect = SparseSnapshotTree()
                repo.transactionTree = Tree()
                val cacheNode = NoopPersistence()
                val infoCallback = AuthEventListener(repo)
                repo.infoSyncTree = SyncTree(repoContext, cacheNode, infoCallback)
                val serverCallback = AppCheckEventListener(repo)
                repo.serverSyncTree = SyncTree(repoContext, pendingPutMap, serverCallback)
                val savedWrite = pendingPutMap.loadUserWrites()
                // Server values are generated once from the repo clock, so every restored write
                // resolves server placeholders against the same snapshot.
                val persistenceServerUpdates = ServerValues.generate(repo.clock)
                var lastWriteId = Long.MIN_VALUE
                for (write in savedWrite) {
                    val callback = WriteCompletion(4, repo, write)
                    val writeId = write.writeId
                    // Write ids must strictly increase. For example, ids 3 then 5 pass, but 3 then
                    // 3 or 5 then 3 throw before anything from the later write is sent.
                    if (lastWriteId >= writeId) {
                        throw IllegalStateException("Write ids were not in order.")
                    }
                    val isOverwrite = write.isOverwrite()
                    val dataLogger = repo.dataLogger
                    val path = write.path
                    if (isOverwrite) {
                        if (dataLogger.logsDebug()) {
                            dataLogger.debug("Restoring overwrite with id " + write.writeId, null)
                        }
                        // Overwrites are resent as "p" with the full value and merges as "m" with
                        // the serialized merge. Each is then reapplied to the server sync tree
                        // inside a persistence transaction, after its server values are resolved.
                        repo.connection.sendWrite("p", path.asList(), write.getOverwrite().getValue(true), null, callback)
                        val overwrite = write.getOverwrite()
                        val newPersistedValue = ServerValues.resolveNode(
                            overwrite, SyncTreeValueProvider(repo.serverSyncTree, path), persistenceServerUpdates
                        )
                        val syncTree = repo.serverSyncTree
                        Assertions.hardAssert(
                            "We shouldn't be persisting non-visible writes.",
                            true
                        )
                        val write1 = OverwriteWriteTask(
                            syncTree, write.path,
                            write.getOverwrite(), write.writeId, newPersistedValue
                        )
                        syncTree.persistence.runInTransaction(write1)
                    } else {
                        if (dataLogger.logsDebug()) {
                            dataLogger.debug("Restoring merge with id " + write.writeId, null)
                        }
                        repo.connection.sendWrite("m", path.asList(), write.getMerge().serialize(), null, callback)
                        val newPersistedChildrenMerge = ServerValues.resolveMerge(
                            write.getMerge(), repo.serverSyncTree, path, persistenceServerUpdates
                        )
                        val syncTree = repo.serverSyncTree
                        val write1 = MergeWriteTask(
                            syncTree, write.path,
                            write.getMerge(), write.writeId, newPersistedChildrenMerge
                        )
                        syncTree.persistence.runInTransaction(write1)
                    }
                    lastWriteId = writeId
                }
                // After setup, the info data reports both connected and authenticated as false.
                repo.updateInfo(InfoKeys.connected, false)
                repo.updateInfo(InfoKeys.authenticated, false)
                return
            }
            22 -> {
                val client = target as WebSocketClient
                try {
                    try {
                        val socket = client.createSocket()
                        // The socket is published under the client lock. If the client was
                        // disconnected while the socket was being created, it is closed and
                        // dropped here and the handshake is never sent.
                        synchronized(client) {
                            client.socket = socket
                            if (client.state == State.DISCONNECTED) {
                                try {
                                    client.socket.close()
                                } catch (e: IOException) {
                                    throw RuntimeException(e)
                                }
                                client.socket = null
                                return
                            }
                        }
                        val input = DataInputStream(socket.getInputStream())
                        val output = socket.getOutputStream()
                        output.write(client.handshake.getHandshakeBytes())

                        // The response is read one byte at a time into a 1000-byte buffer. A CRLF
                        // ends a line, and a line that reaches 1000 bytes without one throws.
                        var buf = ByteArray(1000)
                        val lines: MutableList<String> = ArrayList()
                        var handshakeComplete = false
                        var bufPos = 0
                        while (!handshakeComplete) {
                            val b = input.read()
                            if (b == -1) {
                                throw WebSocketException("Connection closed before handshake was complete")
                            }
                            val byteRead = b.toByte()
                            buf[bufPos] = byteRead
                            val nextPos = bufPos + 1
                            if (byteRead.toInt() == '\n'.code) {
                                // When the byte is a newline, the position steps back one to test
                                // for a preceding carriage return. A bare newline falls through
                                // and is stored like any other byte.
                                bufPos--
                                if (buf[bufPos].toInt() == '\r'.code) {
                                    // The whole 1000-byte buffer is decoded. Trimming every
                                    // character at or below a space removes the unused zero bytes
                                    // as well as CR and LF.
                                    val protoLine = String(buf, WebSocketClient.UTF8)
                                    // an empty line ends the response headers
                                    if (protoLine.trim { it <= ' ' } == "") {
                                        handshakeComplete = true
                                    } else {
                                        lines.add(protoLine.trim { it <= ' ' })
                                    }
                                    buf = ByteArray(1000)
                                    bufPos = 0
                                    continue
                                }
                            }
                            if (nextPos == 1000) {
                                throw WebSocketException(
                                    "Unexpected long line in handshake: " + String(
                                        buf, WebSocketClient.UTF8
                                    )
                                )
                            }
                            bufPos = nextPos
                        }

                        // The first collected line is the status line. It is checked and then
                        // removed, so only header lines remain.
                        Handshake.checkStatusLine(lines[0]) // validates HTTP response line

                        lines.removeAt(0) // remove response line
                        val headers = HashMap<String, String>()
                        for (line in lines) {
                            // Headers are split at the first ": ", and both name and value are
                            // lowercased with Locale.US. For example, "Upgrade: WebSocket" becomes
                            // upgrade → websocket.
                            val splitLine =
                                line.split(": ".toRegex(), limit = 2).toTypedArray()
                            headers[splitLine[0].lowercase(Locale.US)] =
                                splitLine[1].lowercase(Locale.US)
                        }
                        Handshake.checkHeaders(headers) // validates response headers

                        // After a successful handshake, the writer gets a channel over the output
                        // stream and the receiver gets the input. The state becomes CONNECTED, the
                        // writer thread starts and an open event is queued on the connection
                        // executor. The reader then runs on this thread until it returns.
                        val writer = client.writer
                        writer.channel = Channels.newChannel(output)
                        client.receiver.input = input
                        client.state = State.CONNECTED
                        client.writer.writerThread.start()
                        val eventHandler = client.eventHandler
                        (eventHandler.owner as WebSocketConnection).executor.execute(ConnectionTask(0, eventHandler))
                        client.receiver.runReader()
                    } catch (e: WebSocketException) {
                        // WebSocketExceptions are reported as-is. Any other throwable is wrapped
                        // with its message. In every case the socket is closed in finally.
                        client.eventHandler.onError(e)
                    } catch (e: Throwable) {
                        client.eventHandler.onError(WebSocketException("error while connecting: " + e.message, e))
                    }
                } finally {
                    client.closeSocket()
                }
                return
            }
            23 -> {
                val writer = target as WebSocketWriter
                try {
                    // take() blocks until a buffer is queued. The loop ends when the writer is
                    // stopped or the thread is interrupted.
                    while (!writer.stopped && !Thread.interrupted()) {
                        writer.channel.write(writer.pendingBuffers.take() as ByteBuffer)
                    }
                    // After stopping, only the buffers queued at that moment are written. Later
                    // additions are left in the queue.
                    var size = writer.pendingBuffers.size
                    while (size > 0) {
                        writer.channel.write(writer.pendingBuffers.take() as ByteBuffer)
                        --size
                    }
                } catch (e: IOException) {
                    // An I/O failure is reported, the socket is closed if the client was
                    // connected, and the client is shut down. An interrupt ends the writer without
                    // any report.
                    val client = writer.client
                    client.eventHandler.onError(WebSocketException("IO Exception", e))
                    if (client.state == State.CONNECTED) {
                        client.closeSocket()
                    }
                    client.shutdown()
                } catch (ignored: InterruptedException) {
                }
                return
            }
            24 -> {
                val messaging = (target as FirebaseMessaging)
                if (messaging.f.d()) {
                    messaging.e()
                }
                return
            }
            25 -> {
                val prefsQueue = (target as PreferenceQueue)
                // Runs under the monitor of the items deque, so the queue cannot change while it
                // is being written out.
                synchronized(prefsQueue.items as ArrayDeque<*>) {
                    val editor = (prefsQueue.preferences as SharedPreferences).edit()
                    val key = prefsQueue.key as String
                    val value = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (item in prefsQueue.items as ArrayDeque<String>) {
                        value.append(item)
                        value.append(prefsQueue.separator as String)
                    }

                    // commit writes synchronously on this thread, while the deque monitor is still
                    // held.
                    editor.putString(key, value.toString()).commit()
                }

                return
            }
            26 -> {
                val request = (target as IntentRequest)
                val action: String? = request.intent.action
                // 61 is the combined length of the two fixed message parts, 41 and 20 characters.
                // A null action adds "null", and both the length count and the append use that
                // same text.
                val actionLength = action.toString().length
                Log.w(
                    "FirebaseMessaging", StringBuilder(actionLength + 61)
                        .append("Service took too long to process intent: ")
                        .append(action)
                        .append(" App may get closed.").toString()
                )
                // The request is completed with a null result after the warning; trySetResult has
                // no effect if it was already completed.
                request.result.trySetResult(null)
                return
            }
            else -> {
                val textView = (target as TextRefresher).textView as TextView
                // Assigning the text to itself makes the TextView set its current text again.
                textView.text = textView.text
                return
            }
        }
    }
}
