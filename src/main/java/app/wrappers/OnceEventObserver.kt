package app.wrappers

import androidx.lifecycle.Observer

class OnceEventObserver(private val callback: (Any) -> Unit) : Observer<ValueHolder> {
    override fun onChanged(value: ValueHolder) {
        // Each ValueHolder reaches the callback at most once, and a null value never reaches it.
        val content = if (value.isHandled) {
            null
        } else {
            value.isHandled = true
            value.value
        }
        content?.let(callback)
    }
}
