/*
 * Wraps a block as a callable: codes 0 and 1 return the block's value, while 2 to 4 run it and
 * return Unit.
 */
package app.story

class MainThreadPostTask(val initialCode: Int, val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (initialCode) {
        0 -> block()
        1 -> block()
        2 -> {
            block()
            Unit
        }
        3 -> {
            block()
            Unit
        }
        4 -> {
            block()
            Unit
        }

        // Any other code, negative ones included, returns log text without running the block.
        5 -> logMessage()
        else -> logMessage()
    }

    fun logMessage(): String = when (initialCode) {
        5 -> "Core_Utils postOnMainThread() : ${block::class.java}"
        else -> "Core_Utils postOnMainThread() : executing: ${block::class.java}"
    }
}
