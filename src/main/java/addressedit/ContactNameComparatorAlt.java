package addressedit;

import app.checkout.state.RegionUiState;

import java.util.Comparator;

public final class ContactNameComparatorAlt implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Orders regions by name through to.a_2.a, and non-region arguments fail the cast.
        return to.a_2.a(((RegionUiState) o1).name, ((RegionUiState) o2).name);
    }
}
