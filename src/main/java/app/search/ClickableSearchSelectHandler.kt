/*
 * Handles taps on items of the clickable search view and routes each one by a target string. Every
 * tap first hides the keyboard and asks the results view model to reload categories. With kind 0,
 * gender comes from the passed filters, and the tap can switch to the A–Z tab, open a product list
 * or open the gift card screen. With any other kind, a section flagged shouldSaveInHistory is only
 * written to history. Otherwise the section's own navigation data drives a product list with a
 * built argument bundle, a logged product search, a search-results list, the A–Z tab or the gift
 * card screen. Navigation waits for the started state through launchWhenStarted on the fragment's
 * lifecycleScope.
 */
package app.search

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import app.analytics4.AppUtils
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.SearchSections
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R
import kotlin.jvm.internal.Ref

/**
 * Implements a six-argument function type so an instance can be passed as the click callback.
 */
class ClickableSearchSelectHandler(
    private val fragment: ClickableViewSearchFragment,
    private val kind: Int
) : (String?, Int?, NHPCategoryFilters?, String?, SearchSections?, String?) -> Unit {

    /**
     * A null target skips the routing, but for kind 0 the keyboard is still hidden and categories
     * are still reloaded first.
     */
    fun handleSelection(target: String?, categoryId: Int?, filters: NHPCategoryFilters?, sections: SearchSections?) {
        when (kind) {
            0 -> {
                val categoryFragment = this.fragment
                // The fragment's actionView is cast to TextInputLayout, and hideKeyboard needs it
                // in that form.
                AppUtils.hideKeyboard(categoryFragment.binding.actionView as TextInputLayout)
                categoryFragment.resultsViewModel.loadCategories()

                target?.let {
                    // "tab" and "plp" are tested in separate if statements, but only one of them
                    // can match a given string.
                    if (it == "tab") {
                        val s = filters?.gender
                        var gender = ""
                        if (s != null && s.isNotEmpty()) {
                            s.forEach {
                                gender = if (gender.isNotEmpty()) {
                                    "$gender,$it"
                                } else it
                            }
                        } else {
                            sections?.header?.accessory?.navigation?.gender
                        }
                        val eventsViewModel = categoryFragment.mainViewModel
                        val eventStream = categoryFragment.resultsViewModel
                        // Posts the A–Z destination and then null to the shared navigation
                        // LiveData, so observers see the tab id once and later readers find null.
                        eventsViewModel.navigationLiveData.setValue(R.id.nav_a_z)
                        eventsViewModel.navigationLiveData.setValue(null)
                    }
                    if (it == "plp") {
                        // Starts empty, so the assertion holds and a null or empty filter list
                        // leaves the gender as "".
                        val ref = Ref.ObjectRef<String?>().apply { element = "" }
                        filters?.gender?.forEach {
                            ref.element = if (ref.element!!.isNotEmpty()) "${ref.element},$it" else it
                        }
                        categoryFragment.lifecycleScope
                            .launchWhenStarted { NavigateToProductListCoroutine(categoryFragment, categoryId, sections, ref.element) }
                    } else if (it.equals("pdpGiftCard", ignoreCase = true)) {
                        // Matching ignores case, so any capitalisation of "pdpGiftCard" reaches
                        // the gift card destination.
                        AppUtils.navigateIfPresent(NavHostFragment.findNavController(categoryFragment), R.id.action_to_e_gift_card)
                    }
                }
            }
            else -> {
                // For kinds other than 0, categories are reloaded before the keyboard is hidden,
                // which is the reverse of the kind 0 order.
                this.fragment.resultsViewModel.loadCategories()
                AppUtils.hideKeyboard(this.fragment.binding.actionView as TextInputLayout)
                // Sections flagged for history are only added through updateHistory and are not
                // navigated.
                if (sections?.header?.accessory?.shouldSaveInHistory == true) {
                    this.fragment.updateHistory(sections, null)
                } else {
                    // A null section or a null target ends the tap here.
                    sections?.let {
                        target?.let { normalized ->
                            val tracker = this.fragment
                            if (normalized.equals("plp", ignoreCase = false)) {
                                val ref = Ref.ObjectRef<String?>().apply { element = "" }
                                val nav = it.header?.accessory?.navigation
                                val gender = nav?.filters?.gender
                                // Filter genders take precedence; for example ["women", "kids"]
                                // becomes "women,kids".
                                if (gender != null && gender.isNotEmpty()) {
                                    gender.forEach { g ->
                                        ref.element = if (ref.element!!.isNotEmpty()) "${ref.element},$g" else g
                                    }
                                } else {
                                    // With no filter genders, the navigation's single gender value
                                    // is used as its string form.
                                    ref.element = nav?.gender.toString()
                                }
                                // The argument bundle is built inside the launched block, so it
                                // reads the section's values at the moment the fragment is
                                // started.
                                tracker.lifecycleScope.launchWhenStarted {
                                    val nav = NavHostFragment.findNavController(tracker)
                                    val bundle = Bundle().apply {
                                        // category_id is added only when the navigation has a
                                        // categoryID; the other keys are always added, possibly
                                        // with null values.
                                        it.header?.accessory?.navigation?.categoryID?.let { id ->
                                            putInt("category_id", id)
                                        }
                                        putString("title", it.header?.title)
                                        putString("plp_navigation_type", normalized)
                                        putString("plp_sort_type", it.header?.accessory?.navigation?.sortType)
                                        // Prefers genderType and falls back to the plain gender
                                        // value.
                                        putString("plp_gender_type", it.header?.accessory?.navigation?.genderType ?: it.header?.accessory?.navigation?.gender)
                                        putString("plp_search_term", it.header?.title)
                                        // Passes the joined gender string built above, for example
                                        // "women,kids".
                                        putString("gender", ref.element)
                                    }
                                    AppUtils.navigateIfPresentWithArgs(nav, R.id.nav_from_clickableview_to_product_list, bundle)
                                }
                            } else if (normalized.equals("pdp", ignoreCase = false)) {
                                // A product tap does not navigate here; it only passes the
                                // navigation's vpn to logSearch.
                                tracker.logSearch(it.header?.accessory?.navigation?.vpn)
                            } else if (normalized == "searchResultsPLP") {
                                // The holder starts null and is set in both branches below, so
                                // ClickableViewNavigation always receives a value.
                                val ref = Ref.ObjectRef<String?>()
                                val gender = it.header?.accessory?.navigation?.filters?.gender
                                if (gender != null && gender.isNotEmpty()) {
                                    ref.element = ""
                                    gender.forEach { g ->
                                        ref.element = if (ref.element!!.isNotEmpty()) "${ref.element},$g" else g
                                    }
                                } else {
                                    ref.element = it.header?.accessory?.navigation?.gender.toString()
                                }
                                // ClickableViewNavigation receives the tracker fragment, the
                                // tapped section and the gender string, and its navigate call runs
                                // once the fragment is started.
                                tracker.lifecycleScope.launchWhenStarted { ClickableViewNavigation(tracker, it, ref.element).navigate() }
                            } else if (normalized == "tab") {
                                var gender = ""
                                val nav = it.header?.accessory?.navigation
                                val list = nav?.filters?.gender
                                if (list != null && list.isNotEmpty()) {
                                    list.forEach { g ->
                                        gender = if (gender.isNotEmpty()) "$gender,$g" else g
                                    }
                                } else {
                                    nav?.gender
                                }
                                val eventsViewModel = tracker.mainViewModel
                                val eventStream2 = tracker.resultsViewModel
                                // As in the kind 0 path, the A–Z tab id is posted and then cleared
                                // to null.
                                eventsViewModel.navigationLiveData.setValue(R.id.nav_a_z)
                                eventsViewModel.navigationLiveData.setValue(null)
                            } else if (normalized.equals("pdpGiftCard", ignoreCase = true)) {
                                AppUtils.navigateIfPresent(NavHostFragment.findNavController(tracker), R.id.action_to_e_gift_card)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches forward the first, second, third and fifth arguments to handleSelection,
     * whatever the kind.
     */
    override fun invoke(p1: String?, p2: Int?, p3: NHPCategoryFilters?, p4: String?, p5: SearchSections?, p6: String?) {
        when (kind) {
            0 -> handleSelection(p1, p2, p3, p5)
            else -> handleSelection(p1, p2, p3, p5)
        }
    }
}
