package util.random

import java.util.Random

/**
 * A RandomSource that draws its bits from the java.util.Random returned by defaultRandom().
 */
abstract class AbstractRandom : RandomSource() {

    abstract fun defaultRandom(): Random

    /**
     * Takes the upper bitCount bits of the next Int; bitCount 0 gives 0.
     */
    override fun nextBits(bitCount: Int): Int =
        defaultRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = defaultRandom().nextInt()
}
