/*
 * Scrolls the designers list so the first entry for a chosen index letter sits at the top.
 */
package app.pelrivel

import androidx.recyclerview.widget.LinearLayoutManager
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment
import app.databinding.BaseFilterBinding
import java.util.Locale

class IndexSelectedCallback internal constructor(
    private val designersFragment: PLPSearchFilterDesignersFragment,
    private val filterBinding: BaseFilterBinding
) : Function1<String, Unit> {
    override operator fun invoke(indices: String) {
        // The cast throws unless the list uses a LinearLayoutManager.
        val manager = filterBinding.designersList.layoutManager as LinearLayoutManager
        val letterPositions = designersFragment.adapter.letterIndex
        manager.scrollToPositionWithOffset(
            letterPositions[indices.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }] ?: 0,
            0
        )
    }
}
