/*
 * Static range test: equal first and second pass; otherwise first must lie strictly between second
 * and third.
 */
package app.time;

import app.values.ComparableDate;

public class DateRangeRule extends ComparableUtil {

    public static boolean isInRange(ComparableDate a, ComparableDate b, ComparableDate c) {
        if (ComparableUtil.isEqual(a, b)) {
            return true;
        }
        return a.compareTo(b) > 0 && a.compareTo(c) < 0;
    }
}
