/*
 * Orders facet options by name, ignoring letter case. compareValues puts a null name before any
 * non-null name.
 */
package app.pelrivel

import com.garnelia.levelshoes.data.models.FacetsOptions

class FacetNameComparator internal constructor() : Comparator<FacetsOptions> {
    override fun compare(facetOption1: FacetsOptions, facetOption2: FacetsOptions): Int {
        return compareValues(
            facetOption1.name?.uppercase(),
            facetOption2.name?.uppercase()
        )
    }
}
