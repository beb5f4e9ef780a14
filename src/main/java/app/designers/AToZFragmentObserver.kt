/*
 * Acts as the single observer callback for the A to Z designers screen, with kind deciding how
 * each notified value is cast and which parts of the fragment it updates. Letter lists refresh the
 * index strip, a clicked designer opens its products, a letter scrolls the list, and a designer
 * list fills the adapter and rebuilds the letter index.
 */
package app.designers

import android.view.View
import app.analytics4.AppUtils
import androidx.lifecycle.lifecycleScope
import com.garnelia.levelshoes.data.models.GenderBasedDesigner
import com.garnelia.levelshoes.ui.designers.AToZFragment
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Each instance must only observe a stream whose values match its kind; otherwise the casts below
 * throw ClassCastException.
 */
internal class AToZFragmentObserver(
        private val fragment: AToZFragment,
        private val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(notified: Any?) {
        // kind selects the observed stream: 0 letter indices, 1 designer click, 2 letter scroll, else designers
        when (kind) {
            0 -> {
                notified as List<String>
                fragment.indicesAdapter.letters = notified
                fragment.indicesAdapter.notifyDataSetChanged()
            }
            1 -> {
                notified as GenderBasedDesigner
                AppUtils.hideKeyboard(fragment.binding.inputLayout)
                // A designer with a null name is ignored and no navigation happens.
                notified.name?.let {
                    val listGender = notified.action?.filters?.gender ?: listOf()
                    // Joins the filter genders with commas, so ["men", "women"] becomes
                    // "men,women" and a missing list gives an empty string.
                    var gender = ""
                    for (g in listGender) {
                        if (gender.isEmpty()) {
                            gender = g
                        } else {
                            gender = "$gender,$g"
                        }
                    }

                    fragment.lifecycleScope.launch {
                        navigateToDesignerProducts(fragment, it, notified, gender)
                    }
                }
            }
            2 -> {
                notified as String
                val offset = 0
                fragment.linearLayoutManager?.let { layoutMgr ->
                    val batched = fragment.adapter.sectionHeaders

                    // The letter is title-cased before lookup, so "a" finds the "A" header; a
                    // letter with no header scrolls to position 0.
                    val position = batched[notified.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }] ?: 0
                    layoutMgr.scrollToPositionWithOffset(position, offset)
                }
            }
            else -> {
                notified as ArrayList<GenderBasedDesigner>
                // An empty result hides the filter group and shows the sort options instead.
                if (notified.isEmpty()) {
                    fragment.binding.filterGroup.visibility = View.GONE
                    fragment.binding.sortOptions.root.visibility = View.VISIBLE
                } else {
                    fragment.binding.filterGroup.visibility = View.VISIBLE
                    fragment.binding.sortOptions.root.visibility = View.GONE
                    // Keeps only the first designer for each name, in arrival order, so duplicate
                    // names from the stream show once.
                    val designersSet = HashSet<String?>()
                    val reducedDesigners = ArrayList<GenderBasedDesigner>()
                    for (d in notified) {
                        if (designersSet.add(d.name)) reducedDesigners += d
                    }
                    // The current search text is passed to the adapter as the highlight query.
                    val query = fragment.binding.inputLayout.editText?.text.toString()
                    if (reducedDesigners.size > 0) {
                        fragment.adapter.highlightQuery = query
                        fragment.adapter.designers = reducedDesigners
                        fragment.adapter.notifyDataSetChanged()
                        fragment.setupLetterIndex(reducedDesigners)
                    }
                }
            }
        }
    }
}
