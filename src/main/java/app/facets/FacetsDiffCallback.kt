/*
 * Compares two facet lists for DiffUtil. Contents match when labels are equal and options agree on
 * their selected flags position by position. Option names are not compared.
 */
package app.facets

import androidx.recyclerview.widget.DiffUtil
import com.garnelia.levelshoes.data.models.Facets

class FacetsDiffCallback(private val oldList: List<Facets>,
                         private val newList: List<Facets>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        // Same label and the same selection state for every option
        if (old.label != new.label) return false
        val oldOptions = old.options
        // Null old options skip the option check, so null becoming a filled list counts as
        // unchanged.
        if (oldOptions != null) {
            val newOptions = new.options
            if (newOptions == null || oldOptions.size != newOptions.size) return false
            // Options are paired by index: [true, false] against [true, true] differs at index 1.
            if (oldOptions.zip(newOptions).any { (oldOption, newOption) ->
                oldOption.selected != newOption.selected
            }) return false
        }

        return true
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Gives the same answer for every pair: true only when both lists have equal length.
        return oldList.size == newList.size
    }
}
