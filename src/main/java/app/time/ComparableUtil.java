/*
 * Equality helper: casts the first value to Comparable; compareTo zero means equal.
 */
package app.time;

import app.values.ComparableValue;

public abstract class ComparableUtil {

    public static boolean isEqual(ComparableValue a, ComparableValue b) {
        return ((Comparable) a).compareTo(b) == 0;
    }
}
