package app.work

import android.content.Context
import android.os.Trace

/**
 * Runnable whose behaviour is chosen by kind. Each branch casts the five arguments to its own
 * types, so a wrong argument type throws ClassCastException when run() is called.
 */
class DeferredTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            // Runs the block inside an optional trace section and reports the outcome
            0 -> {
                val tracer = firstArg as Tracer
                val label = secondArg as String
                val bTask = thirdArg as () -> Any?
                val opResult = fourthArg as androidx.lifecycle.a1_2
                val future = fifthArg as x.j_2
                // Read once so that endSection runs only when beginSection did, even if tracing is
                // switched on or off while the block runs.
                val tracingEnabled = k4.a_2.b()
                try {
                    if (tracingEnabled) {
                        Trace.beginSection(k4.a_2.c(label))
                    }
                    try {
                        bTask.invoke()
                        val success = Operation.SUCCESS
                        opResult.k(success)
                        future.a(success)
                    } catch (e: Throwable) {
                        opResult.k(FailureState(e))
                        future.b(e)
                    }
                } finally {
                    if (tracingEnabled) {
                        Trace.endSection()
                    }
                }
            }

            // Shows a delayed in-app campaign and always releases its pending entry
            1 -> {
                val context = firstArg as Context
                val sdkInstance = secondArg as hj.g0_2
                val campaign = thirdArg as ql.f_2
                val payload = fourthArg as kl.g_2
                android.support.v4.media.session.a_2.z(fifthArg)
                bl.q0_2.b(sdkInstance)
                bl.q0_2.e(context, sdkInstance)
                val campaignId = payload.a
                try {
                    gj.m_2.a(sdkInstance.d, 0, null, null, bl.r0_2(payload, 3), 7)
                    // Display goes ahead only when U() returns true. Otherwise a log is written
                    // and the campaign is skipped.
                    if (bl.q0_2.e(context, sdkInstance).U()) {
                        if (bl.q2_2.j(context, sdkInstance, campaign, payload)) {
                            // SELF_HANDLED payloads go to the self-handled path. All other
                            // payloads go through the regular display path.
                            if (payload.c == "SELF_HANDLED") {
                                bl.q2_2.s(sdkInstance, payload as kl.v, campaign)
                            } else {
                                bl.q0_2.b(sdkInstance).b.c(context, campaign, payload)
                            }
                        }
                    } else {
                        gj.m_2.a(sdkInstance.d, 0, null, null, bl.r0_2(payload, 4), 7)
                    }

                } catch (t: Throwable) {
                    gj.m_2.a(
                        sdkInstance.d,
                        1,
                        t,
                        null,
                        bl.r0_2(payload, 5),
                        4
                    )
                } finally {
                    gj.m_2.a(
                        sdkInstance.d,
                        0,
                        null,
                        null,
                        bl.r0_2(payload, 6),
                        7
                    )
                    // Runs in finally so the campaign id's pending entry is removed whether
                    // display succeeded, was skipped or threw.
                    bl.q0_2
                        .a(sdkInstance)
                        .k
                        .remove(campaignId)
                }
            }

            // Schedules the delayed campaign display on the SDK's task handler
            else -> {
                val self = firstArg as bl.p0_2
                val context = secondArg as Context
                val campaign = thirdArg as ql.f_2
                val payload = fourthArg as kl.g_2
                android.support.v4.media.session.a_2.z(fifthArg)
                val sdkInstance = self.a
                // Posts a kind-1 DeferredTask with the same context, campaign and payload. Its
                // fifth argument is null.
                sdkInstance.f.b(
                    xi.e_2(
                        "SHOW_DELAYED_IN_APP_TASK",
                        false,
                        DeferredTask(context, sdkInstance, campaign, payload, null, 1)
                    )
                )
            }
        }
    }
}
