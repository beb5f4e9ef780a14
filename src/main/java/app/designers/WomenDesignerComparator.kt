/*
 * Orders designers by name without regard to case, comparing upper-cased names.
 */
package app.designers

import com.garnelia.levelshoes.data.models.GenderBasedDesigner

class WomenDesignerComparator : Comparator<GenderBasedDesigner> {
    override fun compare(designer1: GenderBasedDesigner, designer2: GenderBasedDesigner): Int {
        val a = designer1.name?.uppercase()
        val b = designer2.name?.uppercase()
        // compareValues puts a null name before any non-null name.
        return compareValues(a, b)
    }
}
