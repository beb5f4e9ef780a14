/*
 * An abstract counter exposing a value and an int count, with a static helper that raises the
 * count by one.
 */
package app.model2;

public abstract class Counter {
    public abstract Object getValue();

    public abstract void setCount(int i);

    public abstract int getCount();

    /**
     * Reads the count and then writes it back in two separate calls. At Integer.MAX_VALUE the
     * addition wraps to Integer.MIN_VALUE.
     */
    public static void increment(Counter counter) {
        int currentCount = counter.getCount();
        counter.setCount(currentCount + 1);
    }
}
