package util.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomSourceTest {

    private val random = ThreadLocalRandom2()

    @Test
    fun drawsStayInTheHalfOpenRangeAndReachEveryValue() {
        // 8 values: a power of two, drawn from the upper bits
        assertEquals((8 until 16).toSet(), List(2000) { random.nextInt(8, 16) }.toSet())
        // 7 values, negative start: drawn by rejection on the remainder
        assertEquals((-3 until 4).toSet(), List(2000) { random.nextInt(-3, 4) }.toSet())
        // wider than Int.MAX_VALUE: whole ints are drawn until one falls inside
        repeat(2000) {
            val v = random.nextInt(-2_000_000_000, 2_000_000_000)
            assertTrue("$v", v >= -2_000_000_000 && v < 2_000_000_000)
        }
    }

    @Test
    fun emptyRangeIsRejected() {
        val error = assertThrows(IllegalArgumentException::class.java) { random.nextInt(5, 5) }
        assertEquals("Random range is empty: [5, 5).", error.message)
    }
}
