package util.random

import app.device.AndroidVersion
import app.random.ThreadLocalRandomProvider
import app.util5.Defaults

abstract class RandomSource {

    /** Returns the next random [Int] from the random generator. */
    open fun nextInt(): Int = nextBits(32)

    /**
     * Returns an [Int] number from the random generator in the range from [from] (inclusive) to [until] (exclusive).
     *
     * @throws IllegalArgumentException when [from] is greater than or equal to [until].
     */
    open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }

        val n = until - from

        // until - from can overflow. n equal to Int.MIN_VALUE is a range of exactly 2^31. Any
        // other negative n means the range is wider than Int.MAX_VALUE.
        return if (n > 0 || n == Int.MIN_VALUE) {
            // For a power of two, take exactly log2(n) bits. For example, n = 8 uses nextBits(3),
            // giving 0..7.
            if (n and -n == n) {
                nextBits(31 - Integer.numberOfLeadingZeros(n)).plus(from)
            } else {
                var v: Int
                do {
                    val bits = nextInt() ushr 1
                    v = bits.rem(n)
                } while (bits - v + (n - 1) < 0)
                v.plus(from)
            }
        } else {
            // Draws full ints until one lands in range. Each try succeeds with probability above
            // one half.
            var v: Int
            do {
                v = nextInt()
            } while (v < from || v >= until)
            v
        }
    }

    abstract fun nextBits(bitCount: Int): Int


    companion object : RandomSource() {

        val defaultRandom: AbstractRandom

        init {
            Defaults.defaultConfig.javaClass
            val sdkInt = AndroidVersion.deviceSdkVersion
            // Chosen once. Below 34 uses ThreadLocalRandom2; 34 and above, or a null sdkInt, uses
            // ThreadLocalRandomProvider.
            defaultRandom = if (sdkInt != null && sdkInt < 34) {
                ThreadLocalRandom2()
            } else {
                ThreadLocalRandomProvider()
            }
        }
        override fun nextBits(bitCount: Int): Int = defaultRandom.nextBits(bitCount)
        override fun nextInt(): Int = defaultRandom.nextInt()
    }
}
