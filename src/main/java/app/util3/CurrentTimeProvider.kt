/*
 * Wraps System.currentTimeMillis as a no-argument function returning the current epoch
 * milliseconds, shared through the single INSTANCE field.
 */
package app.util3

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [System.currentTimeMillis].
 */
class CurrentTimeProvider :
    Function0<Long> {

    override fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeProvider()
    }
}
