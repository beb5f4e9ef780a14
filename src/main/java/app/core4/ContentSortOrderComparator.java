/*
 * Orders Content objects by ascending sort order using Kotlin's compareValues, where a null sort
 * order sorts before any non-null one.
 */
package app.core4;

import com.garnelia.levelshoes.data.models.Content;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ContentSortOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Content) first).getSortOrder(), ((Content) second).getSortOrder());
    }

}
