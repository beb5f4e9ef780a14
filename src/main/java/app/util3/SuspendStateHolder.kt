/*
 * Carries a paused NavigationHelper.navigate call: invokeSuspend stores the resumed result, flags
 * label, then calls navigate again with this holder so it can continue from the fields saved here.
 */
package app.util3

import androidx.lifecycle.a0_2
import app.coroutine.SuspendContinuation
import app.coroutine.context.Continuation
import app.payment.NavigationHelper
import kotlin.jvm.internal.n0_2

/**
 * Keeps the state of a suspended [NavigationHelper.navigate] call between resumptions.
 */
class SuspendStateHolder(continuation: Continuation<Any?>?) : SuspendContinuation(continuation) {
    @JvmField
    var lifecycleValue: a0_2? = null

    @JvmField
    var ref: n0_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so the lower bits of label stay unchanged.
        this.label = this.label or Int.MIN_VALUE
        return NavigationHelper.navigate(null, this)
    }
}
