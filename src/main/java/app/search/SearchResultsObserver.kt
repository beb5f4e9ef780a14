/*
 * Applies an ApiResource state to the clickable search screen. Mode 0 reacts only to success: it
 * records the products section, stores the selected tab and attaches the results adapter. When
 * there are sections, it also animates them in and chooses between the header list and the results
 * list. Any other mode drives the footer progress bar and, on success, loads the default landing
 * category through the fragment.
 */
package app.search

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.databinding.CheckoutSummaryBinding
import com.garnelia.levelshoes.data.models.CategorySearchModel
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R

class SearchResultsObserver(
    private val binding: CheckoutSummaryBinding,
    private val fragment: ClickableViewSearchFragment,
    private val mode: Int = 0 // 0: category sections, any other value: loading state
) : (ApiResource<*>) -> Unit {

    override fun invoke(result: ApiResource<*>) = handleState(result)

    private fun handleState(result: ApiResource<*>) {
        when (mode) {
            0 -> when (result.status) {
                ResourceStatus.SUCCESS -> {
                    // A null payload does nothing. A non-null payload that is not a
                    // CategorySearchModel throws ClassCastException.
                    result.data?.let { data ->
                        val model = data as CategorySearchModel
                        // The match ignores case and the last matching section wins. For sections
                        // banner, Products, products, the third one is kept.
                        model.sections?.forEach { section ->
                            if (section.uiType.equals("products", true)) {
                                fragment.resultsViewModel.searchSections = section
                            }
                        }
                        val list = model.sections
                        // The tab index is saved on every successful payload, even one with no
                        // sections.
                        fragment.mainViewModel.currentTabIndex =
                            (binding.headerView as TabLayout).selectedTabPosition
                        val rcv = binding.contentView as RecyclerView
                        rcv.adapter = fragment.clickableViewSearchResultsAdapter
                        val anim = AnimationUtils.loadLayoutAnimation(fragment.context, R.anim.search_categories_layout_animation)
                        // With null or empty sections the adapter is still attached but keeps its
                        // previous sections, and both lists keep their current visibility.
                        if ((list?.size ?: 0) > 0) {
                            rcv.layoutAnimation = anim
                            if (list != null) {
                                fragment.clickableViewSearchResultsAdapter.sections = list
                                fragment.clickableViewSearchResultsAdapter.notifyDataSetChanged()
                            }
                            fragment.clickableViewSearchResultsAdapter.sections = list!!

                            // A missing query length counts as -1. Null, zero and negative
                            // values show the header list with the results hidden. A value of 1 or
                            // more does the opposite. The cursor stays visible in both cases.
                            val pos = fragment.resultsViewModel.queryLength ?: -1
                            // actionView and recyclerView are cast like headerView and contentView
                            // above, so a layout with other widget types in these slots throws
                            // ClassCastException.
                            val actionV = binding.actionView as TextInputLayout
                            val headerRv = binding.recyclerView as RecyclerView
                            if (pos < 1) {
                                headerRv.visibility = View.VISIBLE
                                rcv.visibility = View.GONE
                                actionV.editText?.isCursorVisible = true
                            } else {
                                headerRv.visibility = View.GONE
                                rcv.visibility = View.VISIBLE
                                actionV.editText?.isCursorVisible = true
                            }
                        }
                    }
                }
                else -> Unit
            }

            // Mode 1 and every other nonzero mode handle states the same way: loading shows the
            // footer progress bar, error hides it, and success hides it and loads
            // defaultLandingKey.
            1 -> when (result.status) {
                ResourceStatus.LOADING -> (binding.footerView as ProgressBar).visibility = View.VISIBLE
                ResourceStatus.SUCCESS -> {
                    (binding.footerView as ProgressBar).visibility = View.GONE
                    // The landing key is read when the success arrives, not when the observer was
                    // built.
                    fragment.loadCategory(fragment.resultsViewModel.defaultLandingKey)
                }
                ResourceStatus.ERROR -> (binding.footerView as ProgressBar).visibility = View.GONE
                else -> Unit
            }

            else -> when (result.status) {
                ResourceStatus.LOADING -> (binding.footerView as ProgressBar).visibility = View.VISIBLE
                ResourceStatus.SUCCESS -> {
                    (binding.footerView as ProgressBar).visibility = View.GONE
                    fragment.loadCategory(fragment.resultsViewModel.defaultLandingKey)
                }
                ResourceStatus.ERROR -> (binding.footerView as ProgressBar).visibility = View.GONE
                else -> Unit
            }
        }
    }
}
