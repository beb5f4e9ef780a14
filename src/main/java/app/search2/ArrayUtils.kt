/*
 * Shares empty arrays and binary-searches the first size entries of ascending int or long arrays,
 * returning the index of a match or the bitwise complement of the insertion point.
 */
package app.search2

abstract class ArrayUtils {
    companion object {

        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = emptyArray()

        @JvmField
        val EMPTY_INT_ARRAY: IntArray = intArrayOf()

        @JvmField
        val EMPTY_LONG_ARRAY: LongArray = longArrayOf()


        @JvmStatic
        fun binarySearch(array: IntArray, size: Int, value: Int): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                // ushr reads the sum as unsigned, so lo + hi past Int.MAX_VALUE still yields the
                // right midpoint.
                val mid = (lo + hi).ushr(1)
                val midVal = array[mid]

                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid // value found
                }
            }
            // Searching 5 in [1, 3, 7] ends with lo 2 and returns -3; size 0 returns -1, and inv()
            // recovers the insertion point.
            return lo.inv() // value not present
        }


        @JvmStatic
        fun binarySearch(array: LongArray, size: Int, value: Long): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                val mid = (lo + hi).ushr(1)
                val midVal = array[mid]

                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid // value found
                }
            }
            return lo.inv() // value not present
        }
    }
}
