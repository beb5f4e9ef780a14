package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.random.AbstractRandom

public class ThreadLocalRandomProvider : AbstractRandom() {

    /**
     * from is inclusive and until is exclusive. from >= until throws IllegalArgumentException.
     */
    override fun nextIntInRange(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun asJavaRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
