/*
 * Wraps one untyped payload together with an integer kind tag, and each secondary constructor sets
 * the tag for its payload type. The methods cast that payload to the type they need: a list for
 * getValues, isConstant and the kind 4 text, a SequenceCheck for matches, and a ServiceState for
 * release. The ServiceHost accessors throw NullPointerException when called. Subclasses supply
 * isEnabled and process, and may narrow accepts.
 */
package app.model

import android.content.Context

import androidx.viewpager2.widget.ViewPager2

import config.Environment

import account.AccountMeta

import frames.Frame

import java.util.Arrays

import widget.WidgetBuilderMeta

import service.Settings
import service.ServiceHost
import service.ServiceState
import service.Worker

import parse.value.ValueNode
import parse.value.RefreshWishListCoroutine

import time.Clock

import validation.Checks

import values.ValueList

abstract class BaseData(
    data: Any?,
    kind: Int
): ValueList, ServiceHost {

    // Selects which variant this instance represents (e.g. toString output).
    var kind: Int = kind
    val data: Any? = data

    /**
     * The primary constructor has already stored the state before checkNotNull runs.
     */
    constructor(state: ServiceState) : this(state as Any, 6) {
        Checks.checkNotNull(state)
    }

    constructor(accountMeta: AccountMeta) : this(accountMeta as Any, 7)

    constructor(widgetBuilderMeta: WidgetBuilderMeta) : this(widgetBuilderMeta as Any, 8)

    constructor(pager: ViewPager2) : this(pager as Any, 3)

    constructor(node: ValueNode) : this(node as Any, 5)

    final override fun getWorker(): Worker {
        throw NullPointerException()
    }

    final override fun getSettings(): Settings {
        throw NullPointerException()
    }

    final override fun getClock(): Clock {
        throw NullPointerException()
    }

    final override fun getEnvironment(): Environment {
        throw NullPointerException()
    }

    final override fun getContext(): Context {
        throw NullPointerException()
    }

    final override fun getValues(): List<*> {
        return data as List<*>
    }

    final override fun isConstant(): Boolean {
        val values = data as List<*>
        // An empty list counts as constant, and so does a single Frame that reports itself
        // constant. Two or more elements are never constant. A non-Frame single element fails the
        // cast.
        return values.isEmpty() || (values.size == 1 && (values[0] as Frame).isConstant())
    }

    abstract fun isEnabled(): Boolean

    /**
     * Every coroutine is accepted unless a subclass overrides this.
     */
    open fun accepts(coroutine: RefreshWishListCoroutine): Boolean = true

    fun matches(
        sequence: CharSequence?,
        index: Int
    ): Boolean {
        // Requires 0 <= index <= length. For a length of 3, an index of 3 passes and an index of 4
        // throws.
        if (sequence == null || index < 0 || sequence.length - index < 0) throw IllegalArgumentException()
        // A null payload means there is no check, so the answer comes from isEnabled. Any other
        // non-SequenceCheck payload throws ClassCastException.
        val check = data as SequenceCheck? ?: return isEnabled()
        // 0 and 1 are definite answers; any other result falls back to isEnabled().
        return when (check.evaluate(sequence, index)) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    abstract fun process(text: String)

    open fun release() {
        // The payload must be a ServiceState. checkReady runs on its worker before work is
        // started.
        val worker = (data as ServiceState).worker
        ServiceState.checkReady(worker)
        worker.work()
    }

    /**
     * No secondary constructor sets kind 4, so that case needs the primary constructor or a later
     * assignment to kind. An empty list gives an empty string.
     */
    override fun toString(): String = when (kind) {
        4 -> {
            val builder = StringBuilder()
            val values = data as List<*>
            if (values.isNotEmpty()) {
                builder.append("values=")
                builder.append(Arrays.toString(values.toTypedArray()))
            }
            builder.toString()
        }
        7 -> "BaseData(accountMeta=" + (data as AccountMeta) + ")"
        else -> super.toString()
    }
}
