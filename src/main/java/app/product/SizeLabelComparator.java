/*
 * Orders Products by size label with compareValues, which puts null labels before non-null ones; a
 * non-Product argument throws ClassCastException.
 */
package app.product;

import kotlin.comparisons.ComparisonsKt;

import com.garnelia.levelshoes.data.models.Product;

import java.util.Comparator;

public final class SizeLabelComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Product) a).getSizeLabel(), ((Product) b).getSizeLabel());
    }
}
