package com.garnelia.levelshoes

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.SearchScreens.openDesigner
import com.garnelia.levelshoes.SearchScreens.typeSearch
import com.google.android.material.slider.RangeSlider
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Search, search history, the designers A to Z and the product list's sort. */
@RunWith(AppTestRunner::class)
class SearchScreensTest {

    /** Starts the app, searches for [query], taps [link] and waits for the list to show [product]. */
    private fun openList(query: String, link: String, product: String): android.app.Activity {
        val main = AppScreens.startAsShopper()
        typeSearch(main, query)
        tapText(main, link)
        assertTrue(texts(main).toString(), waitUntil { product in texts(main) })
        return main
    }

    /** Starts the app and opens the women's product list from a search for "women" (View all). */
    private fun openWomenList() = openList("women", "View all", "Cloud Runner Sneakers")

    /** Starts the app and opens the sandals category's product list (21 products, a page of 20 first). */
    private fun openSandalsList() = openList("sandals", "Sandals", "Riva Sandals 01")

    /** On the shown product list: opens the filters and their [facet], where [choose] picks; applies on the facet's screen (its button [apply]) and on the filters. */
    private fun filter(main: android.app.Activity, facet: String, apply: String = "apply_filters", choose: () -> Unit) {
        tap(main, "toolbarRightIcon")
        tapText(main, facet)
        choose()
        AppScreens.tapOnTop(main, apply)
        tap(main, "apply_filters")
    }

    /** Presses the keyboard's Enter in [field] as a soft keyboard does: its editor action, or a new line where the field asks for none. */
    private fun pressEnter(field: android.widget.EditText) {
        val info = EditorInfo()
        val input = field.onCreateInputConnection(info)
        if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) input.commitText("\n", 1)
        else input.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typedQueryShowsMatchingProducts() {
        val main = AppScreens.startAsShopper()
        typeSearch(main, "loafers")
        assertTrue(texts(main).toString(), waitUntil { "Riviera Penny Loafers" in texts(main) })
    }

    @Test
    fun searchFieldAndHomeOpenOnTheGenderChosenOnTheAccountTab() {
        val main = AppScreens.startAsShopper()
        AppScreens.openAccount(main)
        tap(main, "kids")
        typeSearch(main, "")
        // the field's Kids tab, with the kids' trending products
        val tabs = view(main, "category_slider_tab_layout_clickable_view") as com.google.android.material.tabs.TabLayout
        assertTrue(texts(main).toString(), waitUntil { tabs.selectedTabPosition == 2 && "Mini Court Sneakers" in texts(main) })
        tap(main, "textCancel")
        tap(main, "nav_home")
        val home = { view(main, "nhp_category_slider_tab_layout") as com.google.android.material.tabs.TabLayout? }
        assertTrue(texts(main).toString(), waitUntil { home()?.selectedTabPosition == 2 && "New in Kids" in texts(main) })
    }

    @Test
    fun designerOfTheAToZListOpensItsProducts() {
        val main = AppScreens.startAsShopper()
        openDesigner(main, "Aurelio Conti")
        assertTrue(texts(main).toString(), waitUntil { "Valentina 100 Pumps" in texts(main) })
    }

    @Test
    fun searchHistoryIsAddedDeletedAndCleared() {
        val main = AppScreens.startAsShopper()
        for (term in listOf("loafers", "pumps")) {
            pressEnter(typeSearch(main, term))
            waitUntil(100) { false }
            // the submitted search opens its product list; back on the search screen, cancel leaves it
            tap(main, "toolbarLeftIcon")
            tap(main, "textCancel")
        }
        typeSearch(main, "")
        // the list's removal animations run on the main looper's clock
        val settle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        val history = { waitUntil(100) { false }; (view(main, "clickable_view_search_items_recyclerview") as RecyclerView).scrollToPosition(1) }
        history()
        assertTrue(texts(main).toString(), waitUntil { "Recent searches" in texts(main) && "loafers" in texts(main) && "pumps" in texts(main) })
        tap(main, "view_mask_clear")
        history()
        assertTrue(texts(main).toString(), waitUntil { settle(); "loafers" in texts(main) && "pumps" !in texts(main) })
        tapText(main, "Clear all")
        history()
        assertTrue(texts(main).toString(), waitUntil { settle(); "Recent searches" !in texts(main) && "loafers" !in texts(main) })
    }

    @Test
    fun recentSearchShowsTheListItsSearchShowed() {
        val main = AppScreens.startAsShopper()
        // a men's product found from the women's tab, on a list of every gender
        val field = typeSearch(main, "chelsea")
        check(waitUntil { "Chelsea Boots" in texts(main) }) { texts(main).toString() }
        pressEnter(field)
        assertTrue(texts(main).toString(), waitUntil { AppScreens.shownFragment(main) is ProductListFragment && "Chelsea Boots" in texts(main) })
        tap(main, "toolbarLeftIcon")
        tap(main, "textCancel")
        typeSearch(main, "")
        assertTrue(texts(main).toString(), waitUntil {
            (view(main, "clickable_view_search_items_recyclerview") as RecyclerView).scrollToPosition(1); "chelsea" in texts(main)
        })
        tapText(main, "chelsea")
        assertTrue(texts(main).toString(), waitUntil { AppScreens.shownFragment(main) is ProductListFragment && "Chelsea Boots" in texts(main) })
    }

    @Test
    fun productOfTheSearchResultsOpensOnlyItsPage() {
        val main = AppScreens.startAsShopper()
        typeSearch(main, "loafers")
        check(waitUntil { "Riviera Penny Loafers" in texts(main) }) { texts(main).toString() }
        tapText(main, "Riviera Penny Loafers")
        assertTrue(texts(main).toString(), waitUntil { AppScreens.shownFragment(main) is com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment })
        // the product's link is not opened on top of its page as well
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.action == android.content.Intent.ACTION_VIEW })
    }

    @Test
    fun filtersCloseByTheirBackIconAndBySystemBack() {
        val main = openWomenList()
        for (back in listOf({ tap(main, "toolbarLeftIcon") }, { (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() })) {
            tap(main, "toolbarRightIcon")
            assertTrue(waitUntil { AppScreens.shownFragment(main) is PLPSearchFiltersFragment })
            back()
            assertTrue(texts(main).toString(), waitUntil { AppScreens.shownFragment(main) is ProductListFragment && "Cloud Runner Sneakers" in texts(main) })
        }
    }

    @Test
    fun sortChangesTheOrder() {
        val main = openWomenList()
        tap(main, "toolbarRightIcon")
        tapText(main, "Price: high to low")
        tap(main, "apply_filters")
        assertTrue(texts(main).toString(), waitUntil {
            texts(main).let { "Etoile Slingback Pumps" in it && it.indexOf("Valentina 100 Pumps") < it.indexOf("Cloud Runner Sneakers") }
        })
    }

    @Test
    fun emptyResultShowsTheEmptyState() {
        val main = AppScreens.startAsShopper()
        typeSearch(main, "zzzz")
        assertTrue(texts(main).toString(), waitUntil { "No results for \"zzzz\". You may like" in texts(main) })
    }

    @Test
    fun colourFilterNarrowsTheList() {
        val main = openWomenList()
        assertTrue(texts(main).toString(), waitUntil { "Valentina 100 Pumps" in texts(main) })
        filter(main, "Colour", "buttonApplyFilter") { tapText(main, "White") }
        assertTrue(texts(main).toString(), waitUntil {
            texts(main).let { "Cloud Runner Sneakers" in it && "Valentina 100 Pumps" !in it }
        })
    }

    @Test
    fun designerFilterNarrowsTheList() {
        val main = openWomenList()
        filter(main, "Designer") { tapTextIn(AppScreens.topFragment(main)!!.requireView(), "Aurelio Conti") }
        assertTrue(texts(main).toString(), waitUntil {
            texts(main).let { "Valentina 100 Pumps" in it && "Cloud Runner Sneakers" !in it && "Etoile Slingback Pumps" !in it }
        })
    }

    @Test
    fun priceFilterNarrowsTheListAndItsCount() {
        val main = openWomenList()
        filter(main, "Price") {
            val slider = view(main, "range_slider_price") as RangeSlider
            assertEquals(listOf(410f, 2650f), listOf(slider.valueFrom, slider.valueTo))
            // the shopper drags the top of the range down to 1000 AED
            slider.setValues(410f, 1000f)
        }
        // 21 sandals and the reduced sneakers (790 AED) cost 1000 AED or less
        assertTrue(texts(main).toString(), waitUntil {
            texts(main).let { "Trail Knit Sneakers" in it && "Cloud Runner Sneakers" !in it && it.any { t -> t.endsWith(" of 22 results") } }
        })
    }

    @Test
    fun productListHidesTheNoResultsBlockWhenItHasProducts() {
        val main = openWomenList()
        assertTrue(texts(main).toString(), view(main, "viewNoResults") == null)
    }

    @Test
    fun productListLoadsItsNextPageAtItsEndAndStopsAtTheLast() {
        val main = openSandalsList()
        val plp = AppScreens.shownFragment(main) as ProductListFragment
        val list = view(main, "view_products") as RecyclerView
        assertEquals(20, plp.plpSearchProductsListAdapter.itemCount)
        // the server holds 21 sandals: the end of the first page asks for the second
        SearchScreens.scrollToEnd(list)
        assertTrue(waitUntil { plp.plpSearchProductsListAdapter.products.lastOrNull()?.name == "Riva Sandals 21" })
        // with all 21 loaded, the end of the list shows the last and asks for no further page
        SearchScreens.scrollToEnd(list)
        waitUntil(20) { plp.pageNumber != 1 }
        assertEquals(1, plp.pageNumber)
        assertEquals(21, plp.plpSearchProductsListAdapter.itemCount)
    }

    @Test
    fun productListLoadsItsNextPageWhileItScrolls() {
        val main = openSandalsList()
        val plp = AppScreens.shownFragment(main) as ProductListFragment
        val list = view(main, "view_products") as RecyclerView
        // a swipe's scroll (the list settling frame by frame) that reaches the end of the first page
        list.smoothScrollToPosition(plp.plpSearchProductsListAdapter.itemCount - 1)
        assertTrue(waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            plp.plpSearchProductsListAdapter.products.lastOrNull()?.name == "Riva Sandals 21"
        })
    }

    @Test
    fun searchResultsListLoadsItsNextPageAtItsEnd() {
        // a submitted search for "sandals" lists its 21 results, a page of 20 first
        val main = AppScreens.startAsShopper()
        typeSearch(main, "sandals").onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(texts(main).toString(), waitUntil { "Riva Sandals 01" in texts(main) })
        val plp = AppScreens.shownFragment(main) as ProductListFragment
        assertTrue(plp.productListViewModel.navigationType.equals("searchResultsPLP", true))
        assertEquals(20, plp.plpSearchProductsListAdapter.itemCount)
        SearchScreens.scrollToEnd(view(main, "view_products") as RecyclerView)
        assertTrue(waitUntil { plp.plpSearchProductsListAdapter.products.lastOrNull()?.name == "Riva Sandals 21" })
        assertEquals(21, plp.plpSearchProductsListAdapter.itemCount)
    }

    @Test
    fun categoryOfTheSearchTabOpensItsSubCategoriesAndTheirList() {
        val main = AppScreens.startAsShopper()
        SearchScreens.openSearchCategories(main, 2)
        check(AppScreens.scrollToText(main, "recyclerview_category_search", "Sneakers")) { texts(main).toString() }
        AppScreens.tapOver(main, "Sneakers", "click_area")
        // the kids' sneakers have sub-categories: their own list, under the category's name
        assertTrue(texts(main).toString(), waitUntil { AppScreens.shownFragment(main) is com.garnelia.levelshoes.ui.search.SubCategoryFragment })
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Sneakers", "Court")) })
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "recyclerview_category_search", "Light-up"))
        AppScreens.tapOver(main, "Light-up", "click_area")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductListFragment })
        assertTrue(texts(main).toString(), waitUntil { "Light-Up Runner Sneakers" in texts(main) })
        assertTrue(texts(main).toString(), "Mini Court Sneakers" !in texts(main))
    }

    @Test
    fun soldOutProductOfAListShowsItsBadge() {
        val main = openSandalsList()
        // every size of the Riva sandals is sold out: the server's badge shows under each
        assertTrue(texts(main).toString(), waitUntil { texts(main).let { "Riva Sandals 01" in it && "Sold out" in it } })
    }

    @Test
    fun noResultsBlockGoesWhenTheListGetsProductsAgain() {
        val main = openWomenList()
        // no women's product costs between 1500 and 2000 AED
        filter(main, "Price") { (view(main, "range_slider_price") as RangeSlider).setValues(1500f, 2000f) }
        assertTrue(texts(main).toString(), waitUntil { view(main, "viewNoResults") != null })
        // clearing the filters brings the list back, without the no-results block
        tap(main, "toolbarRightIcon")
        tapText(main, "Clear all")
        tap(main, "apply_filters")
        assertTrue(texts(main).toString(), waitUntil { "Cloud Runner Sneakers" in texts(main) })
        assertTrue(texts(main).toString(), view(main, "viewNoResults") == null)
    }

    @Test
    fun priceRangeKeepsWithinThePricesThatAnotherFilterLeaves() {
        val main = openWomenList()
        filter(main, "Price") { (view(main, "range_slider_price") as RangeSlider).setValues(410f, 1000f) }
        assertTrue(texts(main).toString(), waitUntil { "Trail Knit Sneakers" in texts(main) && "Cloud Runner Sneakers" !in texts(main) })
        // black leaves the reduced knit sneakers (790 AED) and the ankle boots (2200 AED): the stored 410 to 1000 keeps within them
        tap(main, "toolbarRightIcon")
        tapText(main, "Colour")
        tapText(main, "Black")
        AppScreens.tapOnTop(main, "buttonApplyFilter")
        val facets = (AppScreens.shownFragment(main) as PLPSearchFiltersFragment).filtersViewModel
        check(waitUntil { facets.facetsState?.facets?.firstOrNull { it.key == "price" }?.min == "790" }) { facets.facetsState.toString() }
        tapTextIn(view(main, "filterByView")!!, "Price")
        val slider = { view(main, "range_slider_price") as RangeSlider? }
        assertTrue(texts(main).toString(), waitUntil { slider()?.valueFrom == 790f })
        assertEquals(listOf(790f, 2200f, 790f, 1000f), listOf(slider()!!.valueFrom, slider()!!.valueTo) + slider()!!.values)
    }
}
