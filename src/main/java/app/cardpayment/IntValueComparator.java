package app.cardpayment;

import java.util.Comparator;

import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;

public final class IntValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be IndexedValue with a Number value, otherwise the casts throw.
        // intValue truncates, so 2.7 and 2.1 compare equal.
        return ComparisonsKt.compareValues(((Number) ((IndexedValue) first).getValue()).intValue(), ((Number) ((IndexedValue) second).getValue()).intValue());
    }
}
