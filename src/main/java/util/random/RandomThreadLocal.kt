package util.random

import java.util.Random

/**
 * Gives each thread its own Random, created on the thread's first get().
 */
class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
