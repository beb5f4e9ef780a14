package app.cardpayment;

import java.util.Comparator;

import app.core.ColorStop;
import app.sort.ComparisonUtils;

public final class IntValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be ColorStop with a Number value, otherwise the casts throw.
        // intValue truncates, so 2.7 and 2.1 compare equal.
        return ComparisonUtils.compareValues(((Number) ((ColorStop) first).value).intValue(), ((Number) ((ColorStop) second).value).intValue());
    }
}
