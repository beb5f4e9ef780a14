package addressedit;

import app.checkout.state.RegionUiState;

import java.util.Comparator;

public final class ContactNameComparatorAlt implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Orders regions by name through kotlin.comparisons.ComparisonsKt.compareValues, and non-region arguments fail the cast.
        return kotlin.comparisons.ComparisonsKt.compareValues(((RegionUiState) o1).name, ((RegionUiState) o2).name);
    }
}
