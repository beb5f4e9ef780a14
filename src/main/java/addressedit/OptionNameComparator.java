package addressedit;

import com.garnelia.levelshoes.data.models.orderreview.address.Option;

import java.util.Comparator;

public final class OptionNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Orders options by name via kotlin.comparisons.ComparisonsKt.compareValues, and non-Option arguments fail the cast.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Option) o1).getName(), ((Option) o2).getName());
    }
}
