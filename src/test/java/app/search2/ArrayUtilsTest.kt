/*
 * Checks that ArrayUtils.binarySearch looks only at the first size elements and reports a miss as
 * the bitwise inverse of the insertion point.
 */
package app.search2

import org.junit.Assert.assertEquals
import org.junit.Test

class ArrayUtilsTest {

    @Test
    fun findsAValueAmongTheFirstSizeElements() {
        assertEquals(2, ArrayUtils.binarySearch(intArrayOf(1, 3, 7, 9), 3, 7))
        // 9 lies past size, so it is not searched
        assertEquals(3.inv(), ArrayUtils.binarySearch(intArrayOf(1, 3, 7, 9), 3, 9))
    }

    @Test
    fun missingValueGivesTheInvertedInsertionPoint() {
        // 5 belongs between 3 and 7, at index 2, so the result is 2.inv(), which is -3.
        assertEquals(2.inv(), ArrayUtils.binarySearch(longArrayOf(1, 3, 7), 3, 5L))
        assertEquals(0.inv(), ArrayUtils.binarySearch(longArrayOf(1, 3, 7), 3, 0L))
    }
}
