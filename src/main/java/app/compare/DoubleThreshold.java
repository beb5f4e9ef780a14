/*
 * Wraps one double and compares it against other values; isWithin combines the three single-value
 * comparisons into a range test.
 */
package app.compare;

public final class DoubleThreshold {
    public final double threshold;

    public DoubleThreshold(double threshold) {
        this.threshold = threshold;
    }

    public final boolean isEqualTo(double other) {
        return Double.valueOf(this.threshold).doubleValue() == other;
    }

    public final boolean isGreaterThan(double other) {
        return Double.valueOf(this.threshold) > other;
    }

    public final boolean isWithin(double lower, double upper) {
        // Because && binds tighter than ||, this reads (greater than lower and less than upper) or
        // equal to lower. With threshold 5, the range 5 to 10 gives true through the equality
        // test, while the range 0 to 5 gives false because 5 is not less than 5. A NaN threshold
        // fails every comparison.
        return isGreaterThan(lower) && isLessThan(upper) || isEqualTo(lower);
    }

    public final boolean isLessThan(double other) {
        return Double.valueOf(this.threshold) < other;
    }
}
