/*
 * Turns a facet option into its name, or an empty string when null.
 */
package app.facets

import com.garnelia.levelshoes.data.models.FacetsOptions

object FacetOptionNameMapper : (FacetsOptions) -> CharSequence {
    override fun invoke(p1: FacetsOptions): CharSequence {
        return p1.name ?: ""
    }
}
