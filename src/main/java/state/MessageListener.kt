package state

/**
 * A value that several threads read and change: each read sees the latest [update].
 */
class MessageListener<T>(initialValue: T) {

    @Volatile
    var value: T = initialValue
        private set

    fun update(newValue: T) {
        value = newValue
    }
}
