package addressedit;

import com.garnelia.levelshoes.data.models.orderreview.address.Option;

import java.util.Comparator;

public final class OptionNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Orders options by name via to.a_2.a, and non-Option arguments fail the cast.
        return to.a_2.a(((Option) o1).getName(), ((Option) o2).getName());
    }
}
