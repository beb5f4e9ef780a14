/*
 * Reacts to tab selection on several screens: `kind` picks the behaviour, and `owner` and
 * `payload` are cast to the types that behaviour expects. Kind 0 swaps the size table in a size
 * guide, and kind 1 swaps the tier shown on a member screen. Kind 2 and every other value switch a
 * search screen's gender landing page and rerun its search. The casts run only when a tab event
 * arrives, so pairing a kind with the wrong owner or payload fails then with a ClassCastException,
 * not at construction.
 */
package app.bag2

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.databinding.CheckoutSummaryBinding
import app.databinding.SearchTabsBinding
import app.muse.benefit.MuseColorTier
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.muse.MuseTierData
import com.garnelia.levelshoes.data.models.shoppingbag.size.Content
import com.garnelia.levelshoes.ui.muse.memberinfo.MuseFragment
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.garnelia.levelshoes.ui.search.SearchFragment
import com.levelshoes.R

/**
 * Each instance serves one screen, and kind is fixed at construction. Owner and payload must stay
 * the types that kind casts them to for as long as the listener is attached.
 */
class CategoryTabListener(
    val kind: Int,
    val owner: Any,
    val payload: Any
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Only kind 1 acts on reselection, putting back the muse tab background. For other kinds,
     * tapping the current tab again does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (kind == 1) {
            val fragment = owner as MuseFragment
            tab!!.view.background =
                ResourcesCompat.getDrawable(fragment.resources, R.drawable.tab_muse_background, null)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                val fragment = owner as SizeGuideBottomSheet
                val data = payload as List<*>
                // The tab position indexes the payload list directly, so the tabs must be in the
                // same order as the list. A tab past the end of the list throws
                // IndexOutOfBoundsException.
                val selected = data[tab!!.position] as Content
                SizeGuideBottomSheet.bindContent(fragment, selected.content)
                fragment.updateTabStyles()
            }

            1 -> {
                val fragment = owner as MuseFragment
                fragment.setTabBackground(tab!!, tab.position)

                val data = payload as MuseTierData
                // The tier entry for this position must be present; a missing one throws at the
                // non-null assertion.
                val tierData = data.data[tab.position]!!

                fragment.binding.primaryText.setText(tierData.pointValue)

                val values = tierData.elements
                // The adapter's whole list is replaced, so a full data-set refresh is used rather
                // than item-level updates.
                fragment.museTierTypeAdapter.elements = values
                fragment.museTierTypeAdapter.notifyDataSetChanged()

                val tierId = MuseColorTier.getTierIdFromMessage(fragment.requireContext(), tierData.name)
                fragment.selectedTier = tierId
            }

            2 -> {
                if (tab != null) {
                    val binding = owner as CheckoutSummaryBinding
                    val context = binding.rootLayout.context

                    AppUtils.updateTabFonts(
                        context,
                        binding.headerView as TabLayout,
                        tab.position,
                        (payload as ClickableViewSearchFragment)
                            .mainViewModel
                            .tabFontStyle()
                    )
                    val fragment = payload as ClickableViewSearchFragment
                    // Positions 0, 1 and 2 store the matching landing page on the results view
                    // model. Any later position searches with the women page but leaves the stored
                    // landing page unchanged.
                    val resolvedGenderSearch = when (tab.position) {
                        0 -> {
                            fragment.resultsViewModel.landingPage = "mobileapp_landing_women"
                            "mobileapp_landing_women"
                        }
                        1 -> {
                            fragment.resultsViewModel.landingPage = "mobileapp_landing_men"
                            "mobileapp_landing_men"
                        }
                        2 -> {
                            fragment.resultsViewModel.landingPage = "mobileapp_landing_kids"
                            "mobileapp_landing_kids"
                        }
                        else -> "mobileapp_landing_women"
                    }

                    fragment.observeSearchText(binding, resolvedGenderSearch)
                    val actionView = binding.actionView as TextInputLayout
                    val inputText = actionView.editText?.text.toString()
                    // The results list replaces the other list only once at least three characters
                    // are typed. For example, "bo" keeps the current views, while "boo" swaps them
                    // and reruns the stored query, unless that query is null.
                    if (inputText.length >= 3) {
                        (binding.recyclerView as RecyclerView).setVisibility(View.GONE)
                        (binding.contentView as RecyclerView).setVisibility(View.VISIBLE)
                        actionView.editText?.isCursorVisible = true
                        val query = fragment.mainViewModel.searchQuery as String?
                        if (query != null) {
                            fragment.searchProducts(query)
                        }
                    }

                }
            }

            else -> {
                if (tab != null) {
                    val binding = owner as SearchTabsBinding
                    val context = binding.root.context

                    AppUtils.updateTabFonts(
                        context,
                        binding.tabs,
                        tab.position,
                        (payload as SearchFragment)
                            .mainViewModel
                            .tabFontStyle()
                    )
                    val fragment = payload as SearchFragment
                    // Positions past 2 leave landingCategory as it was, yet the search is still
                    // refreshed.
                    when (tab.position) {
                        0 -> fragment.searchViewModel.landingCategory = "mobileapp_landing_women"
                        1 -> fragment.searchViewModel.landingCategory = "mobileapp_landing_men"
                        2 -> fragment.searchViewModel.landingCategory = "mobileapp_landing_kids"
                    }

                    fragment.refreshSearch()
                }
            }
        }
    }
}
