/*
 * Hosts three unrelated jobs picked by constructor: trimming long stack traces, scanning a byte
 * stream for a 16-bit sync code to pick a seek result around a target, and taking in tracked
 * events. On the event path, addEvent checks a gate and then isEventAllowed and a size limit, then
 * hands the event to trackEvent. After that it notifies u4.y0_2 and runs triggerFlushEvent, then
 * counts the event toward a batch request. trackEvent itself fans out to in-app evaluation, an
 * activity tracker and segmentation. The three fields are shared by all jobs and mean different
 * things for each.
 */
package app.event

import android.content.Context
import com.moengage.inapp.internal.InAppHandlerImpl
import java.io.IOException
import java.io.Serializable

class EventProcessor : p2.k_2, yb.b_2 {

    /**
     * Holds the child processors, the stream metadata or the instance object, by constructor; each
     * method casts it to the type it expects, so calling a method on an instance built by another
     * constructor throws ClassCastException.
     */
    @JvmField
    val journey: Any

    @JvmField
    val msg: Any

    /**
     * Element limit in b, sync code in scanForSync and the running count of accepted events in
     * addEvent; the instance-object constructor leaves it at 0.
     */
    @JvmField
    var position: Int = 0

    constructor(journey: Any, position: Int, msg: Serializable) {
        this.journey = journey
        this.position = position
        this.msg = msg
    }

    /**
     * A stack trace processor that trims traces to at most 1024 elements, trying the
     * child processors first and falling back to a 1024-element trimmer.
     *
     * @param childStackTraceProcessors Processors to run before the fallback trimming.
     */
    constructor(vararg childStackTraceProcessors: yb.b_2) {
        position = 1024
        journey = childStackTraceProcessors
        msg = j6.n_2(1024)
    }

    constructor(sdkInstance: hj.g0_2) {
        journey = sdkInstance
        msg = "Core_EventHandler"
    }

    constructor(msg: String, journey: Array<String>, position: Int) {
        this.msg = msg
        this.journey = journey
        this.position = position
    }

    /**
     * position is the code compared in scanForSync, and the fresh p2.b0_2 in msg is handed to
     * every header check, whose a field is returned after a match.
     */
    constructor(streamMetadata: p2.f0_2, position: Int) {
        journey = streamMetadata
        this.position = position
        msg = p2.b0_2()
    }

    constructor(source: n8.i_2) {
        msg = o7.g_2.a(150, lb.e_2(this, 20))
        journey = source
    }

    @Throws(IOException::class)
    override fun a(w: p2.w, l: Long): p2.j_2 {
        // Two scans run from here; between them w.e receives the larger of 6 and the metadata's c,
        // so the two results and their d() positions bracket the target l.
        val searchPosition: Long = w.p()
        val zFuture: Long = scanForSync(w)
        val yPast: Long = w.d()
        w.e(maxOf(6, (journey as p2.f0_2).c))
        val zYYfuture: Long = scanForSync(w);
        val yYYpast: Long = w.d();
        // With a first result of 100 and a second of 200, target 150 takes this branch, 250 the
        // second and 50 the third.
        return if (zFuture <= l && zYYfuture > l) {
            p2.j_2(-9223372036854775807L, yPast, 0)
        } else if (zYYfuture <= l) {
            // The second frame found starts at or before the target.
            p2.j_2(zYYfuture, yYYpast, -2)
        } else {
            // The first frame found already starts after the target.
            p2.j_2(zFuture, searchPosition, -1)
        }
    }

    /**
     * Traces of up to position elements come back untouched; a child's result within the limit
     * ends the loop, and only a result still over it reaches the j6.n_2 in msg. For 1500 elements
     * and a limit of 1024, a child returning 900 gives 900 elements.
     */
    override fun b(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= position) {
            return elements
        }
        val childStackTraceProcessors = journey as Array<yb.b_2>
        var trimmedElements = elements
        for (childStackTraceProcessor in childStackTraceProcessors) {
            if (trimmedElements.size <= position) {
                break
            }
            trimmedElements = childStackTraceProcessor.b(elements)
        }
        return if (trimmedElements.size > position) {
            (msg as j6.n_2).b(trimmedElements)
        } else {
            trimmedElements
        }
    }

    /**
     * Each pass compares one big-endian byte pair with the sync code, and a match counts only if
     * p2.c0_2.a accepts the 16-byte scratch; the loop ends on acceptance or once d() is within 6
     * of the length.
     */
    @Throws(IOException::class)
    fun scanForSync(w: p2.w): Long {
        while (w.d() < w.getLength() - 6L) {
            val streamMetadata = journey as p2.f0_2
            val syncCode = position
            val sampleNumberHolder = msg as p2.b0_2
            val framePosition = w.d()
            val header = ByteArray(2)
            w.m(header, 0, 2)
            // Bytes 0x12 and 0x34 give 0x1234; masking with 0xff keeps negative bytes from
            // sign-extending into the high bits.
            val code = ((header[0].toInt() and 0xff) shl 8) or (header[1].toInt() and 0xff)
            if (code == syncCode) {
                // Peek the rest of a possible frame header and validate it.
                val scratch = x1.a0_2(16)
                System.arraycopy(header, 0, scratch.a, 0, 2)
                val data = scratch.a
                var total = 0
                // Adds up to 14 bytes after the two copied, so scratch holds at most 16; a -1
                // stops early, leaving total below 14 near the stream end.
                while (total < 14) {
                    val read = w.f(data, 2 + total, 14 - total)
                    if (read == -1) {
                        break
                    }
                    total += read
                }
                scratch.E(total)
                w.i()
                w.e((framePosition - w.p()).toInt())
                if (p2.c0_2.a(scratch, streamMetadata, syncCode, sampleNumberHolder)) {
                    break
                }
            } else {
                w.i()
                w.e((framePosition - w.p()).toInt())
            }
            w.e(1)
        }
        // This test picks the result: near the end the metadata's j, otherwise the a of the holder
        // given to the header check.
        if (w.d() >= w.getLength() - 6L) {
            w.e((w.getLength() - w.d()).toInt())
            return (journey as p2.f0_2).j
        }
        return (msg as p2.b0_2).a
    }


    /**
     * A flush is requested only when the event name in event.a is in the set at sdkInstance.c.c.e;
     * any other event does nothing here.
     */
    fun triggerFlushEvent(context: Context, event: hj.o_2) {
        val sdkInstance = journey as hj.g0_2
        if (sdkInstance.c.c.e.contains(event.a)) {
            gj.m_2.a(sdkInstance.d, 0, null, null, qi.a_2(this, event, 0), 7)
            ri.l0_2.b(context, ri.f_2.EVENT_TRIGGERED_DATA_FLUSH, sdkInstance)
        }
    }

    /**
     * The three consumers each run inside their own try, so a throw in one is logged and the later
     * ones still see the event.
     */
    fun trackEvent(context: Context, event: hj.o_2) {
        val sdkInstance = journey as hj.g0_2
        // Evaluate trigger.
        val inAppHandler: InAppHandlerImpl? = zi.b_2.b
        if (inAppHandler != null) {
            val remoteConfig = sdkInstance.c
            // Evaluation is queued only when both remote config flags are true.
            if (remoteConfig.b.a && remoteConfig.a && inAppHandler != null) {
                val inAppInstance = bl.q0_2.g(context, sdkInstance)
                val inAppSdkInstance = inAppInstance.b
                try {
                    gj.m_2.a(inAppSdkInstance.d, 0, null, null, jk.c_2(18, inAppInstance, event), 7)
                    val moduleManager = on.e0_2.a(inAppInstance.a, inAppSdkInstance, qn.c_2.IN_APP)
                    moduleManager.b.f.d(xi.e_2("TAG_TRG_EVL_EVENT_EVALUATION", false, pf.i_2(11, moduleManager, event)))
                } catch (e: Throwable) {
                    gj.m_2.a(inAppSdkInstance.d, 1, e, null, bl.o1_2(inAppInstance, 20), 4)
                }
            }
        }

        // Reset the tracker when its last activity time is older than the configured interval,
        // otherwise update that time.
        val activityTracker = ei.o_2.a(context, sdkInstance)
        val trackerContext = activityTracker.a
        val trackerSdkInstance = activityTracker.b
        try {
            gj.m_2.a(trackerSdkInstance.d, 0, null, null, y4.d_2(28, activityTracker, event), 7)
            run {
                if (!rk.x_2.C(trackerContext, trackerSdkInstance) || !rk.x_2.F(trackerContext, trackerSdkInstance)) {
                    return@run
                }
                // Events whose e is false and user-attribute events leave the stored time
                // unchanged.
                if (!event.e) {
                    gj.m_2.a(trackerSdkInstance.d, 0, null, null, hi.a_2(activityTracker, 7), 7)
                    return@run
                }
                if ("EVENT_ACTION_USER_ATTRIBUTE" == event.a) {
                    gj.m_2.a(trackerSdkInstance.d, 0, null, null, hi.a_2(activityTracker, 8), 7)
                    return@run
                }
                if (!activityTracker.d) {
                    // A missing activity counts as time 0, so it resets; with last 1000, interval
                    // 1800000 and now 2000000, 1801000 is below now, so it resets too.
                    val lastActivityTime = activityTracker.f?.d ?: 0L
                    if (lastActivityTime + trackerSdkInstance.c.d.a < System.currentTimeMillis()) {
                        gj.m_2.a(trackerSdkInstance.d, 0, null, null, hi.a_2(activityTracker, 9), 7)
                        activityTracker.a(trackerContext, null)
                        return@run
                    }
                }
                // While yi.d_2.b is set the stored time is left alone.
                if (yi.d_2.b) {
                    gj.m_2.a(trackerSdkInstance.d, 0, null, null, hi.a_2(activityTracker, 10), 7)
                    return@run
                }
                val lastActivity = activityTracker.f
                if (lastActivity == null) {
                    gj.m_2.a(trackerSdkInstance.d, 0, null, null, hi.a_2(activityTracker, 11), 7)
                    activityTracker.a(trackerContext, null)
                    return@run
                }
                if (lastActivity.d + trackerSdkInstance.c.d.a < System.currentTimeMillis()) {
                    gj.m_2.a(trackerSdkInstance.d, 0, null, null, hi.a_2(activityTracker, 12), 7)
                    activityTracker.a(trackerContext, null)
                    return@run
                }
                // Only an activity still inside the interval gets its time refreshed.
                val now = System.currentTimeMillis()
                activityTracker.f?.d = now
            }
        } catch (e: Throwable) {
            gj.m_2.a(trackerSdkInstance.d, 1, e, null, hi.a_2(activityTracker, 13), 4)
        }

        // passing the event to segmentation
        gj.m_2.a(sdkInstance.d, 0, null, null, qi.d_2(event, 1), 7)
        val segmentHandler = sj.d_2.b(sdkInstance)
        val segmentSdkInstance = segmentHandler.a
        try {
            // The attribute object starts from mi.a_2(0) and is filled by the qg.p_2 block before
            // being logged and sent as EVENT_TRACKED.
            val fillAttributes = qg.p_2(event, 13)
            val eventAttributes = mi.a_2(0)
            fillAttributes.invoke(eventAttributes)
            gj.m_2.a(segmentSdkInstance.d, 0, null, null, tj.d_2(segmentHandler, eventAttributes, 0), 7)
            segmentHandler.a(tj.b_2(tj.a_2.EVENT_TRACKED, eventAttributes))
        } catch (e: Throwable) {
            gj.m_2.a(segmentSdkInstance.d, 1, e, null, tj.c_2(segmentHandler, 2), 4)
        }
    }

    /**
     * The blacklist is checked first, so a name in both lists is rejected. A name in neither list
     * returns true when dataRegion is false and false when it is true.
     */
    fun isEventAllowed(dataRegion: Boolean, gdprWhitelistEvent: Set<String>, blackListEvents: Set<String>, eventName: String): Boolean {
        val contains = blackListEvents.contains(eventName)
        if (contains) {
            val sdkInstance = journey as hj.g0_2
            gj.m_2.a(sdkInstance.d, 0, null, null, qi.b_2(this, eventName, 0), 7)
            return false
        }
        // Check if this event is in the white list in the forbidden data region.
        if (dataRegion) {
            val sdkInstance = journey as hj.g0_2
            gj.m_2.a(sdkInstance.d, 0, null, null, qi.c_2(this, 0), 7)
            val isWhitelisted = gdprWhitelistEvent.contains(eventName)
            if (!isWhitelisted) {
                gj.m_2.a(sdkInstance.d, 0, null, null, qi.b_2(this, eventName, 1), 7)
            }
            return isWhitelisted
        }
        return true
    }

    /**
     * The entire body sits in one try, so any failure is logged instead of reaching the caller.
     */
    fun addEvent(context: Context, event: hj.o_2) {
        val sdkInstance = journey as hj.g0_2
        try {
            gj.m_2.a(sdkInstance.d, 4, null, qi.d_2(event, 0), qi.c_2(this, 1), 2)
            // If either gate check fails, nothing is counted and only the log after this block
            // runs.
            if (rk.x_2.C(context, sdkInstance) && ei.q_2.f(context, sdkInstance)) {
                // Check if this event is allowed in current data region.
                val dataRegion = ei.o_2.i(context, sdkInstance).b.E0().a
                val remoteConfig = sdkInstance.c
                val isAllowed = isEventAllowed(dataRegion, ei.h_2.a, remoteConfig.c.d, event.a)
                if (!isAllowed) {
                    gj.m_2.a(sdkInstance.d, 3, null, null, qi.a_2(this, event, 1), 6)
                    return
                }

                // Check event size; events above 195 KB are discarded.
                val eventSize = event.toString().toByteArray().size
                if (eventSize > 199680) {
                    gj.m_2.a(sdkInstance.d, 2, null, null, qi.e_2(this, event, eventSize, 0), 6)
                    return
                }

                trackEvent(context, event)
                // The count grows only for events that passed every filter, and only after
                // tracking.
                position++

                u4.y0_2.v0(context, event, sdkInstance)

                // Check if this event is one of the data flush events. If so, trigger data flush.
                triggerFlushEvent(context, event)

                gj.m_2.a(sdkInstance.d, 0, null, null, qi.c_2(this, 3), 7)
                // Check if the batch size is reached.
                if (position == remoteConfig.c.c) {
                    gj.m_2.a(sdkInstance.d, 0, null, null, qi.c_2(this, 4), 7)
                    ri.l0_2.b(context, ri.f_2.EVENT_BATCH_COUNT_LIMIT_REACHED, sdkInstance)
                    position = 0
                }
                return
            }
            gj.m_2.a(sdkInstance.d, 0, null, null, qi.c_2(this, 2), 7)
        } catch (e: Throwable) {
            gj.m_2.a(sdkInstance.d, 1, e, null, qi.c_2(this, 5), 4)
        }
    }

}
