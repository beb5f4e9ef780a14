/*
 * Backs defaultRandom with the Random that threadLocal.get() returns on each call.
 */
package util.random

import java.util.Random

class ThreadLocalRandom2 : AbstractRandom() {
    val threadLocal = RandomThreadLocal()

    override fun defaultRandom(): Random = threadLocal.get()
}
