/*
 * Singleton comparator that orders objects by their own compareTo.
 */
package app.sortedmap;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be mutually comparable. Otherwise ClassCastException is thrown, and
        // a null first argument throws NullPointerException.
        return ((Comparable) obj).compareTo((Comparable) obj2);
    }
}
