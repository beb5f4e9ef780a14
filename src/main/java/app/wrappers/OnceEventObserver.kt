package app.wrappers

import androidx.lifecycle.Observer

/**
 * Observer of one-time events: each [ValueHolder] reaches [callback] at most once, marked handled
 * through its flag, and a null value never reaches it.
 */
class OnceEventObserver<T>(private val callback: (T) -> Unit) : Observer<ValueHolder<out T>> {
    override fun onChanged(value: ValueHolder<out T>) {
        val content = if (value.flag) {
            null
        } else {
            value.flag = true
            value.value
        }
        content?.let(callback)
    }
}
