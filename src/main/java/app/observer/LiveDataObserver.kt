package app.observer

import androidx.lifecycle.Observer

/** Observer that hands every value the LiveData delivers to the given block. */
class LiveDataObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
