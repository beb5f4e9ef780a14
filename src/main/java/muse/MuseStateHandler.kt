/*
 * Turns events from MuseFragment into screen changes. Tier data drives the loader, the header
 * texts, one tab per tier and the element list in museTierTypeAdapter. On SUCCESS the first tier
 * is shown, then the tab for fragment.selectedTier is selected and the previous
 * CategoryTabListener is swapped for a new one. When selectedTier names a known tier, that tier's
 * data is applied last. The handler reads and writes the fragment's binding, adapter and
 * selectedTier; tabListener is the only state it keeps itself.
 */
package muse

import androidx.navigation.fragment.NavHostFragment
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.muse.benefit.MuseColorTier
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.muse.MuseTierData
import com.garnelia.levelshoes.ui.muse.memberinfo.MuseFragment
import com.levelshoes.R
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.analytics4.AppUtils.navigateIfPresentWithArgs
import app.bag2.CategoryTabListener
import androidx.viewbinding.ViewBindings

// tabIndex 0 opens a benefit's details; any other value handles the tier data state
class MuseStateHandler(
    val fragment: MuseFragment,
    val tabIndex: Int,
) : (Any?) -> Unit {

    /**
     * Holds the listener added on the last SUCCESS so the next SUCCESS can remove it first.
     * Repeated deliveries therefore leave a single CategoryTabListener on the tab strip.
     */
    private var tabListener: CategoryTabListener? = null

    /**
     * The argument must match tabIndex: a String when tabIndex is 0 and an ApiResource otherwise.
     * Anything else makes the cast throw ClassCastException.
     */
    override fun invoke(t: Any?) {
        when (tabIndex) {
            0 -> {
                val identifier = t as String

                val navController = NavHostFragment.findNavController(fragment)
                // The identifier travels to the details screen in the bundle under the key
                // muse_benefit.
                val bundle = BagViewUtils.createStringBundle("muse_benefit", identifier)
                navigateIfPresentWithArgs(
                    navController, R.id.action_museFragment_to_museBenefitDetailsFragment, bundle
                )
            }
            else -> {
                val apiResource = t as ApiResource<*>
                when (apiResource.status) {
                    // LOADING only shows the loader and leaves the rest of the screen as it was.
                    ResourceStatus.LOADING -> {
                        fragment.binding.loader.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        fragment.binding.loader.visibility = View.GONE
                        val tiers = apiResource.data as MuseTierData
                        // The tab strip is shown again here because ERROR hides it.
                        fragment.binding.subtitleText.visibility = View.VISIBLE
                        fragment.binding.secondaryText.text = tiers.title
                        fragment.binding.tertiaryText.text = tiers.desc

                        // Tabs are built only while the strip is empty. A later SUCCESS reuses the
                        // existing tabs and their titles instead of adding duplicates.
                        if (((fragment.binding.subtitleText as TabLayout).tabCount <= 0)) {

                            // One tab is made per tier, in list order; a null tier entry throws at
                            // tier!!.
                            tiers.data.forEach { tier ->
                                val newTab =
                                    (fragment.binding.subtitleText as TabLayout).newTab()
                                newTab.setText(tier!!.name)
                                val mTabView = LayoutInflater.from(fragment.requireContext())
                                    .inflate(R.layout.item_tab_divider, null, false)
                                // missingId names the lookup in progress, so the exception below
                                // reports the first view absent from the inflated tab layout.
                                var missingId = R.id.divider
                                val divider = ViewBindings.findChildViewById<View>(mTabView, R.id.divider)
                                if (divider != null) {
                                    missingId = R.id.textTabTitle
                                    val textTabTitle =
                                        ViewBindings.findChildViewById<View>(mTabView, R.id.textTabTitle) as MaterialTextView?
                                    if (textTabTitle != null) {
                                        val tabRoot = mTabView as ConstraintLayout
                                        // The custom title copies the text set on the tab above,
                                        // so setText must come first.
                                        textTabTitle.text = newTab.text
                                        // tabCount before adding equals this tier's index, so only
                                        // the last tier hides its divider. With 3 tiers, the tab
                                        // added at count 2 gets none.
                                        if ((fragment.binding.subtitleText as TabLayout).tabCount == tiers.data.size - 1)
                                            divider.visibility = View.GONE
                                        newTab.customView = tabRoot


                                        // Adds the tab, selecting it when it is the first one
                                        val tabLayout = fragment.binding.subtitleText as TabLayout
                                        tabLayout.addTab(
                                            newTab,
                                            tabLayout.tabCount == 0
                                        )
                                        // Skips the throw below and moves on to the next tier.
                                        return@forEach
                                    }
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: "
                                        .plus(mTabView.resources.getResourceName(missingId))
                                )
                            }
                        }

                        if (tiers.data.isNotEmpty()) {
                            // The first tier's points and elements are shown before any saved tier
                            // is applied.
                            val firstTier = tiers.data[0]!!
                            (fragment.binding.actionIcon as RecyclerView).adapter = fragment.museTierTypeAdapter
                            fragment.binding.primaryText.text = firstTier.pointValue
                            val tabLayout = fragment.binding.subtitleText as TabLayout
                            // indexOf finds firstTier at 0, so this selects the first tab.
                            tabLayout.selectTab(
                                tabLayout.getTabAt(
                                    tiers.data.indexOf(firstTier)
                                ),
                                true
                            )
                            fragment.museTierTypeAdapter.elements = firstTier.elements
                            // The element list is replaced whole, so the adapter is told that all
                            // its data changed.
                            fragment.museTierTypeAdapter.notifyDataSetChanged()
                        }

                        // These selections run before the new listener is attached below. On the
                        // first SUCCESS no CategoryTabListener sees them; on later ones the
                        // previous listener still does. An id outside T1 to T3 leaves the first
                        // tab selected.
                        when (fragment.selectedTier) {
                            MuseColorTier.T1.id -> {
                                val tabLayout = fragment.binding.subtitleText as TabLayout
                                tabLayout.selectTab(
                                    tabLayout.getTabAt(
                                        0
                                    ),
                                    true
                                )
                            }
                            MuseColorTier.T2.id -> {
                                val tabLayout = fragment.binding.subtitleText as TabLayout
                                tabLayout.selectTab(
                                    tabLayout.getTabAt(
                                        1
                                    ),
                                    true
                                )
                            }
                            MuseColorTier.T3.id -> {
                                val tabLayout = fragment.binding.subtitleText as TabLayout
                                tabLayout.selectTab(
                                    tabLayout.getTabAt(
                                        2
                                    ),
                                    true
                                )
                            }
                        }

                        tabListener?.let {
                            fragment.binding.subtitleText.removeOnTabSelectedListener(it)
                        }
                        // The listener is built with this delivery's tiers and kept in tabListener
                        // so the next SUCCESS can remove it.
                        fragment.binding.subtitleText.addOnTabSelectedListener(
                            CategoryTabListener(
                                1,
                                fragment,
                                tiers
                            )
                                .also { tabListener = it }
                        )

                        // Maps the saved tier id to its MuseColorTier ordinal, which serves both
                        // as a tab index and as an index into tiers.data. Any other id gives -1
                        // and skips the block.
                        val tierIndex = when (fragment.selectedTier) {
                            MuseColorTier.T1.id -> MuseColorTier.T1.ordinal
                            MuseColorTier.T2.id -> MuseColorTier.T2.ordinal
                            MuseColorTier.T3.id -> MuseColorTier.T3.ordinal
                            else -> -1
                        }
                        if (tierIndex != -1) {
                            val tabLayout = fragment.binding.subtitleText as TabLayout
                            // This selection runs with the new listener attached. If that tab is
                            // already selected, TabLayout reports it as a reselection.
                            tabLayout.selectTab(
                                tabLayout.getTabAt(tierIndex),
                                true
                            )
                            val selectedTab = (fragment.binding.subtitleText as TabLayout).getTabAt(tierIndex)
                            selectedTab?.let { fragment.setTabBackground(it, tierIndex) }
                            // tiers.data must hold more than tierIndex entries, and that entry
                            // must be non-null.
                            val selectedTier = tiers.data[tierIndex]!!
                            fragment.binding.primaryText.text = selectedTier.pointValue
                            fragment.museTierTypeAdapter.elements = selectedTier.elements
                            fragment.museTierTypeAdapter.notifyDataSetChanged()
                            // selectedTier is rewritten from the chosen tier's name, so the next
                            // delivery starts from this value.
                            fragment.selectedTier = MuseColorTier.getTierIdFromMessage(
                                fragment.requireContext(),
                                selectedTier.name
                            )
                        }
                    }
                    // ERROR hides the loader and the strip but leaves any tabs and texts from an
                    // earlier SUCCESS in place. Other statuses change nothing.
                    ResourceStatus.ERROR -> {
                        fragment.binding.loader.visibility = View.GONE
                        fragment.binding.subtitleText.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }
}
