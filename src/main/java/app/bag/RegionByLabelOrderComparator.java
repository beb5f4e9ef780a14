/*
 * Orders Region objects by label in natural, case-sensitive String order.
 */
package app.bag;

import kotlin.comparisons.ComparisonsKt;

import com.garnelia.levelshoes.data.models.shoppingbag.cart.Region;

import java.util.Comparator;

public final class RegionByLabelOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Kotlin compareValues ranks a null label first. Both arguments are cast to Region, so
        // other types throw ClassCastException.
        return ComparisonsKt.compareValues(((Region) obj).getLabel(), ((Region) obj2).getLabel());
    }
}
