/*
 * Backs AbstractRandom with the calling thread's ThreadLocalRandom, fetched on every call. nextInt
 * never returns until.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.random.AbstractRandom

public class ThreadLocalRandomProvider : AbstractRandom() {

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun defaultRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
