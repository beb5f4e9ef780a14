/*
 * Routes a category tap on the search screens to an action chosen by a target string: "plp" opens
 * a product list, "custom" opens sub-categories, "sis" runs a search or follows a target URL,
 * "tab" switches to the A–Z tab, "w3e" opens a browser and "pdpGiftCard" opens the gift card
 * screen. Every tap is first reported through AnalyticsEvents. The kind value set at construction
 * decides the host fragment: kind 0 expects a SearchFragment and any other kind a
 * SubCategoryFragment, and each branch casts to that type. Navigation is launched in the
 * fragment's lifecycleScope with launchWhenStarted, so it waits until the fragment is at least
 * started.
 */
package app.search

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.SearchCategories
import com.garnelia.levelshoes.ui.search.SearchFragment
import com.garnelia.levelshoes.ui.search.SubCategoryFragment
import com.levelshoes.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a nine-argument function type, so an instance can be passed directly as the tap
 * callback; invoke forwards to handleSelection.
 */
class CategorySelectHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (String?, String?, Int?, NHPCategoryFilters?, String?, SearchCategories?, String?, String?, String?) -> Unit {

    /**
     * A null target does nothing beyond the analytics call, and unknown target strings fall
     * through with no action.
     */
    fun handleSelection(target: String?, categoryId: Int?, filters: NHPCategoryFilters?, categories: SearchCategories?, url: String?, query: String?, targetUrl: String?) {
        // Kind 0 casts the fragment to SearchFragment, and any other kind casts it to
        // SubCategoryFragment, so a mismatched fragment throws ClassCastException.
        when (kind) {
            0 -> {
                AnalyticsEvents.trackCollectionClicked(categories)
                target?.let {
                    if (it == "plp") {
                        // The holder starts as an empty string, so the non-null assertion below
                        // holds and a null or empty gender list yields "".
                        val ref = Ref.ObjectRef<String?>().apply { element = "" }
                        filters?.gender?.forEach {
                            // Joins the genders with commas; for example ["men", "women"] gives
                            // "men" after the first pass and "men,women" after the second.
                            ref.element = if (ref.element!!.isEmpty()) it else "${ref.element},$it"
                        }
                        (fragment as SearchFragment).lifecycleScope
                            .launchWhenStarted(fragment.searchCategoryNavAction(categoryId, categories, ref.element))
                    } else if (it == "custom") {
                        // The navigator object is cast to the suspend block type that
                        // launchWhenStarted expects.
                        @Suppress("UNCHECKED_CAST")
                        (fragment as SearchFragment).lifecycleScope
                            .launchWhenStarted(SubCategoryNavigator(fragment, categories, null) as suspend CoroutineScope.() -> Unit)
                    } else if (it.equals("sis", ignoreCase = false)) {
                        // A non-blank query takes priority over targetUrl.
                        query?.let { q ->
                            if (!q.isBlank()) {
                                (fragment as SearchFragment).performSearch(q)
                                // Returns from handleSelection itself, not only from the let
                                // block, so targetUrl is not also followed.
                                return
                            }
                        }
                        targetUrl?.let { tu ->
                            if (!tu.isBlank()) {
                                @Suppress("UNCHECKED_CAST")
                                (fragment as SearchFragment).lifecycleScope
                                    .launchWhenStarted(NorneZaNavigator(fragment, tu, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    } else {
                        // Matching ignores case here, so "PDPGIFTCARD" also opens the gift card
                        // destination.
                        if (it.equals("pdpGiftCard", ignoreCase = true)) {
                            AppUtils.navigateIfPresent(NavHostFragment.findNavController(fragment as SearchFragment), R.id.action_to_e_gift_card)
                        }
                    }
                }
            }
            else -> {
                AnalyticsEvents.trackCollectionClicked(categories)
                target?.let {
                    if (it == "plp") {
                        val ref = Ref.ObjectRef<String?>().apply { element = "" }
                        filters?.gender?.forEach {
                            ref.element = if (ref.element!!.isEmpty()) it else "${ref.element},$it"
                        }
                        (fragment as SubCategoryFragment).lifecycleScope
                            .launchWhenStarted(NavigateToProductListLambda(fragment, categoryId, ref, categories))
                    } else if (it == "sis") {
                        query?.let { q ->
                            if (!q.isBlank()) {
                                (fragment as SubCategoryFragment).fetchSubCategory(q)
                                return
                            }
                        }
                        targetUrl?.let { tu ->
                            if (!tu.isBlank()) {
                                @Suppress("UNCHECKED_CAST")
                                (fragment as SubCategoryFragment).lifecycleScope
                                    .launchWhenStarted(NorneZaNavigation(fragment, tu, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    } else if (it == "tab") {
                        val eventsViewModel = (fragment as SubCategoryFragment).mainViewModel
                        val eventStream = fragment.subCategoryViewModel
                        // Posts the A–Z tab destination to the shared main view model and then
                        // resets it to null, so later observers read null instead of the tab id.
                        eventsViewModel.navigationLiveData.setValue(R.id.nav_a_z)
                        eventsViewModel.navigationLiveData.setValue(null)
                    } else if (it == "w3e") {
                        try {
                            // Builds an ACTION_MAIN intent whose selector targets the browser app
                            // category, with the link set as its data.
                            val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).apply {
                                data = Uri.parse(url.toString())
                            }
                            (fragment as SubCategoryFragment).requireContext().startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // Reached when no activity can handle the browser intent; the error is
                            // printed and the tap is otherwise ignored.
                            System.out.print(e)
                        }
                    } else if (it.equals("pdpGiftCard", ignoreCase = true)) {
                        AppUtils.navigateIfPresent(NavHostFragment.findNavController(fragment as SubCategoryFragment), R.id.action_to_e_gift_card)
                    }
                }
            }
        }
    }

    /**
     * The kind value does not change which arguments are passed: both branches forward the first,
     * third, fourth, sixth, seventh, eighth and ninth arguments to handleSelection.
     */
    override fun invoke(p1: String?, p2: String?, p3: Int?, p4: NHPCategoryFilters?, p5: String?, p6: SearchCategories?, p7: String?, p8: String?, p9: String?) {
        when (kind) {
            0 -> handleSelection(p1, p3, p4, p6, p7, p8, p9)
            else -> handleSelection(p1, p3, p4, p6, p7, p8, p9)
        }
    }
}
