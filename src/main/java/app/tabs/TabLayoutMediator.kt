/*
 * Serves two separate jobs, chosen by the constructor. In tab mode it mirrors a ViewPager2 into a
 * TabLayout: it builds one tab per adapter item, wires page, tab and adapter listeners in attach,
 * and removes them in detach. In meta-sync mode it reuses the same untyped fields as sync state
 * for an SDK instance. There, syncData is the entry point: under a lock it queues an event while a
 * sync runs, skips an event whose identities match the cached ones, or checks staleness and calls
 * fetchAndSync, which caches identities and calls performSync. performSync always ends in
 * processNextSync, which feeds the oldest queued event back into syncData until the queue is
 * empty.
 */
package app.tabs

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import app.ui.common.f1_2
import app.ui.common.x1_2
import inapp.g1_2
import inapp.n0_2
import inapp.q0_2
import inapp.q2_2
import com.google.android.material.tabs.TabLayout
import app.config2.g0_2
import kl.y_2
import app.wishlist.ui.c0_2
import core.x_2
import ro.x0_2
import app.tabs.l_2
import app.tabs.m_2
import app.tabs.n_2
import app.lifecycle2.y0_2

/**
 * Links a [TabLayout] with a [ViewPager2]; built from an SDK instance, it instead keeps
 * the in-app meta data in sync. Both uses share the same fields.
 */
class TabLayoutMediator {

    /**
     * Tab mode: the TabLayout. Meta mode: the SDK instance whose d value is passed to every
     * gj.m_2.a log call.
     */
    val host: Any
    val viewPager: Any
    /**
     * Tab mode: the l_2 strategy that sets up each new tab. Meta mode: a plain object used only as
     * the lock in syncData.
     */
    val configurator: Any
    /**
     * Tab mode: the pager's adapter, captured at attach. Meta mode: the identities map cached by
     * fetchAndSync and compared with each event in syncData.
     */
    var adapter: Any? = null
    /**
     * Tab mode: the page-change callback. Meta mode: the unique id string cached by fetchAndSync.
     */
    var tabListener: Any? = null

    /**
     * Tab mode: guards against a second attach. Meta mode: true while performSync runs, which
     * makes syncData queue immediate events.
     */
    var attached = false

    /**
     * In meta mode this and smoothScroll together form isSyncEnabled; both start false there, so
     * the first non-immediate syncData always fetches.
     */
    var autoRefresh = false
    var smoothScroll = false

    /**
     * Tab mode: the adapter data observer. Meta mode: the meta value from the last successful
     * sync, compared with the repository's current meta to detect a change.
     */
    var adapterObserver: Any? = null
    /**
     * Tab mode: the tab-selected listener. Meta mode: a first-in-first-out list of events waiting
     * for the running sync to finish.
     */
    var pendingSyncs: Any? = null

    // Meta sync: host is the SDK instance, viewPager the log tag, configurator the lock
    constructor(sdkInstance: g0_2) {
        this.host = sdkInstance
        this.viewPager = "InApp_9.1.0_MetaSyncManager"
        this.configurator = Any()
        this.adapter = x0_2.e()
        this.pendingSyncs = ArrayList<Any>()
    }

    // Tabs: host is the TabLayout, configurator the tab configuration strategy
    constructor(host: TabLayout, viewPager: ViewPager2, configurator: l_2) {
        this.host = host
        this.viewPager = viewPager
        // Both start true here, so attach registers the adapter observer and passes true to the
        // n_2 listener.
        this.autoRefresh = true
        this.smoothScroll = true
        this.configurator = configurator
    }

    fun attach() {
        // Throws rather than registering listeners twice; detach resets the flag so the mediator
        // can be attached again.
        if (attached) throw IllegalStateException("TabLayoutMediator is already attached")

        val pager = viewPager as ViewPager2
        adapter = pager.adapter
        // The adapter must be set on the pager first; attached is set only after this check, so a
        // failed attach can be retried.
        if (adapter == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }

        attached = true

        val tabLayout = host as TabLayout

        // Listen to page changes
        val pageChangeCallback = m_2(tabLayout)
        tabListener = pageChangeCallback
        (pager.c.b as MutableList<Any>).add(pageChangeCallback)

        // Listen to tab clicks
        val tabSelectedListener = n_2(pager, smoothScroll)
        pendingSyncs = tabSelectedListener
        tabLayout.a(tabSelectedListener)

        // Listen to adapter changes
        if (autoRefresh) {
            // The same observer instance is kept in adapterObserver so detach can unregister
            // exactly it.
            val adapterDataObserver = x1_2(this, 1)
            adapterObserver = adapterDataObserver
            (adapter as f1_2<*>).a.registerObserver(adapterDataObserver)
        }

        // Tabs must exist before the scroll position is set below.
        populateTabs()

        // Update selected tab position
        tabLayout.setScrollPosition(pager.currentItem, 0f, true, true)
    }

    fun detach() {
        // The host type tells the modes apart: a TabLayout means tab mode, anything else is the
        // SDK instance of meta mode.
        val tabLayout = host as? TabLayout
        if (tabLayout != null) {
            val observer = adapterObserver
            if (autoRefresh && observer != null) {
                (adapter as f1_2<*>?)?.a?.unregisterObserver(observer as x1_2)
            }
            (pendingSyncs as TabLayout.OnTabSelectedListener?)?.let { tabLayout.removeOnTabSelectedListener(it) }
            // Removed from the same pager list it was added to in attach.
            tabListener?.let { ((viewPager as ViewPager2).c.b as MutableList<Any>).remove(it) }
            tabListener = null
            pendingSyncs = null
            adapterObserver = null
            adapter = null
            // Cleared last so attach can run again on this instance.
            attached = false
            return
        }
        // Meta mode: clearing both flags makes isSyncEnabled false, so the next non-immediate
        // syncData fetches again; the cached identities and unique id are dropped too.
        gj.m_2.a((host as g0_2).d, 0, null, null, g1_2(this, 3), 7)
        autoRefresh = false
        smoothScroll = false
        tabListener = null
        adapter = null
    }

    fun performSync(
        context: Context,
        syncRequest: aq.g0_2,
        onSuccess: n0_2,
        onFail: n0_2
    ) {
        val sdkInstance = host
        try {
            gj.m_2.a((sdkInstance as g0_2).d, 0, null, null, jk.c_2(16, this, syncRequest), 7)
            // Marks a sync as running, so immediate events arriving through syncData meanwhile are
            // queued.
            attached = true

            val options = q0_2.e(context, sdkInstance)
            val meta = options.T()
            val newConfig = x_2.j(context)
            val config = x_2.B(context)

            options.Q(
                newConfig,
                config,
                bb.a_2.U0(ei.q_2.b(context, sdkInstance)),
                syncRequest,
                meta
            )

            options.F()
            options.Z()

            q0_2.g(context, sdkInstance).e()

            // On success both flags are true, making isSyncEnabled true; the meta read before the
            // sync is kept so syncData can tell when it changes.
            smoothScroll = true
            attached = false
            autoRefresh = true
            adapterObserver = meta
            onSuccess.invoke(context)

        } catch (error: Throwable) {
            // Every failure is logged; only wi.c_2 also sends the TEST_INAPP_META_SYNC_FAIL
            // tracking event.
            when (error) {
                is wi.c_2 -> {
                    gj.m_2.a((sdkInstance as g0_2).d, 1, error, null, g1_2(this, 7), 4)
                    val trackingData = tl.g_2("TEST_INAPP_META_SYNC_FAIL", q2_2.f(sdkInstance))
                    am.i_2.e(sdkInstance, trackingData)
                }
                is wi.b_2 -> {
                    gj.m_2.a((sdkInstance as g0_2).d, 1, null, null, g1_2(this, 8), 6)
                }
                else -> {
                    gj.m_2.a((sdkInstance as g0_2).d, 1, error, null, g1_2(this, 9), 4)
                }
            }
            // smoothScroll false makes isSyncEnabled false, so the next non-immediate syncData
            // retries with a fetch.
            smoothScroll = false
            attached = false
            autoRefresh = true
            onFail.invoke(context)
        } finally {
            // Runs after both success and failure, so queued events are drained either way.
            processNextSync(context, y_2.IMMEDIATE, onSuccess, onFail)
        }
    }

    fun fetchAndSync(context: Context, onSuccess: n0_2, onFail: n0_2) {
        val sdkInstance = host as g0_2
        gj.m_2.a(sdkInstance.d, 4, null, null, g1_2(this, 0), 6)

        // Caches the identities map and unique id; syncData compares later events against these
        // two values.
        adapter = ei.o_2.i(context, sdkInstance).b.D()
        tabListener = ei.q_2.e(context, sdkInstance)

        gj.m_2.a(sdkInstance.d, 4, null, null, g1_2(this, 1), 6)
        val uniqueId = tabListener as String?
        val syncRequest = y0_2.D(adapter as Map<*, *>?, uniqueId, null)
        performSync(context, syncRequest, onSuccess, onFail)
    }

    fun syncData(context: Context, syncType: y_2, event: vj.b_2?, onSuccess: n0_2, onFail: n0_2) {
        // The lock serialises callers; a JVM monitor is reentrant, so the nested syncData call
        // that performSync reaches through processNextSync on the same thread does not block.
        synchronized(configurator) {
            gj.m_2.a((host as g0_2).d, 0, null, null, c0_2(20, this, event, syncType), 7)

            // Only an immediate call that carries an event takes the event path; any other call
            // runs the staleness check below.
            if (syncType == y_2.IMMEDIATE && event != null) {
                if (attached) {
                    // A sync is running: queue this one
                    gj.m_2.a((host as g0_2).d, 4, null, null, g1_2(this, 4), 6)
                    @Suppress("UNCHECKED_CAST")
                    val queue = pendingSyncs as MutableList<Any?>
                    queue.add(event)
                    gj.m_2.a((host as g0_2).d, 4, null, null, g1_2(this, 5), 6)
                } else {
                    val uniqueId = tabListener as String?
                    val identities = adapter as Map<*, *>?
                    val attributes = event.b
                    val eventIdentities = attributes?.a("identities")
                    val eventUniqueId = event.b?.b()

                    // The same unique id and identities as the cached ones means nothing changed
                    // for this event, so it is skipped and the next queued event is handled.
                    if (eventUniqueId == uniqueId && eventIdentities == identities) {
                        gj.m_2.a((host as g0_2).d, 4, null, null, jk.c_2(15, this, syncType), 6)
                        processNextSync(context, syncType, onSuccess, onFail)
                    } else {
                        val syncRequest = y0_2.b0(event)
                        performSync(context, syncRequest, onSuccess, onFail)
                    }
                }
            } else {
                gj.m_2.a((host as g0_2).d, 0, null, null, g1_2(this, 6), 7)
                val repository = q0_2.e(context, host as g0_2)

                val meta = repository.T()
                val lastSyncTime = repository.a.e()
                val currentTime = bb.a_2.F()
                val syncInterval = repository.a.E()
                val syncEnabled = isSyncEnabled()

                gj.m_2.a((host as g0_2).d, 4, null, null, g1_2(this, 2), 6)

                // Fetches when sync is disabled, when the interval has passed, or when the stored
                // meta differs from the last synced meta; e.g. last 1000, interval 300 and now
                // 1400 give 1300 < 1400, so a fetch runs.
                if (!syncEnabled || lastSyncTime + syncInterval < currentTime || adapterObserver as tl.h_2? != meta) {
                    fetchAndSync(context, onSuccess, onFail)
                }
            }
        }
    }

    /**
     * True only after performSync has succeeded and neither a later failure nor detach has cleared
     * a flag.
     */
    fun isSyncEnabled(): Boolean = autoRefresh && smoothScroll

    fun populateTabs() {
        val tabLayout = host as TabLayout
        tabLayout.k()

        // With no adapter, no tabs are added after the call above.
        adapter?.let { currentAdapter ->
            val itemCount = (currentAdapter as f1_2<*>).a()

            for (i in 0 until itemCount) {
                val tab = tabLayout.i()
                (configurator as l_2).b(tab, i)
                tabLayout.b(tab, false)
            }

            // Select the current ViewPager2 item's tab
            if (itemCount > 0) {
                val pager = viewPager as ViewPager2
                val lastIndex = tabLayout.tabCount - 1
                // Clamps the pager item to the last tab; e.g. currentItem 5 with 3 tabs selects
                // index 2.
                val min = Math.min(pager.currentItem, lastIndex)
                // Avoids reselecting a tab that is already selected.
                if (min != tabLayout.selectedTabPosition) {
                    tabLayout.l(tabLayout.h(min), true)
                }
            }
        }
    }

    fun processNextSync(
        context: Context,
        syncType: y_2,
        onSuccess: n0_2,
        onFail: n0_2
    ) {
        val sdkInstance = host
        try {
            gj.m_2.a((sdkInstance as g0_2).d, 0, null, null, g1_2(this, 10), 7)
            @Suppress("UNCHECKED_CAST")
            val pending = pendingSyncs as MutableList<Any?>

            // The oldest event goes first; syncData may run performSync, whose finally calls back
            // here, so the queue drains one event per round.
            if (pending.isNotEmpty()) {
                val event = pending.removeAt(0) as vj.b_2?
                syncData(context, syncType, event, onSuccess, onFail)
            } else {
                // With the queue empty, the sync is no longer marked running and autoRefresh is
                // restored.
                attached = false
                autoRefresh = true
            }
        } catch (ex: Throwable) {
            // Errors here are logged and not rethrown, so they do not escape from performSync's
            // finally block.
            gj.m_2.a((sdkInstance as g0_2).d, 1, ex, null, g1_2(this, 11), 4)
        }
    }
}
