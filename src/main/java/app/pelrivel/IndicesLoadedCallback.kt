/*
 * Attaches the fragment's indices adapter to the index list, fills it with the loaded letters and
 * redraws it.
 */
package app.pelrivel

import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment
import app.databinding.BaseFilterBinding

class IndicesLoadedCallback internal constructor(
    private val designersFragment: PLPSearchFilterDesignersFragment,
    private val filterBinding: BaseFilterBinding
) : Function1<List<String>?, Unit> {
    override operator fun invoke(letters: List<String>?) {
        filterBinding.indicesList.adapter = designersFragment.indicesAdapter
        // A null letters list throws here, so callers must pass a list.
        designersFragment.indicesAdapter.letters = letters!!
        designersFragment.indicesAdapter.notifyDataSetChanged()
    }
}
