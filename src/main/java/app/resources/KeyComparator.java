/*
 * Orders ClickableViewSearchAdapter items by their first field through
 * ComparisonUtils.compareValues; any other element type causes ClassCastException.
 */
package app.resources;

import app.sort.ComparisonUtils;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((ClickableViewSearchAdapter) obj).first, ((ClickableViewSearchAdapter) obj2).first);
    }
}
