/*
 * Drives a signed-out shopper's product details screen against the test server. The tests open a
 * product from a designer's list, a search or its id; choose sizes in the size selector sheet; add
 * to the guest bag and check the server's cart; and cover the wishlist sign-in, delivery promise,
 * carousels, gallery, size guides, pre-loved, pre-order and instalment pages. Most tests start
 * from openDetails, which also sets the shared main activity that sizeSheet and addToTheGuestBag
 * read, so it must be called before them. What the screen shows is compared with what the server
 * returns for the same product, cart or wishlist. The instalment tests write their provider
 * settings into the realtime database only for the length of the test.
 */
package com.garnelia.levelshoes

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garnelia.levelshoes.AppScreens.startAsShopper
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.MainActivity
import com.levelshoes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Product details from a product list: name, price, sizes, add to bag, the bag's count, delivery promise, carousels, pre-loved items. */
@RunWith(AppTestRunner::class)
class ProductDetailsTest {

    /**
     * Set at each test's start, by openDetails, openBagSizeGuide or the test itself, before any
     * helper reads it. Being lateinit, it throws if read earlier.
     */
    private lateinit var main: MainActivity

    /**
     * Opens the details of the product [name] from its tile in [designer]'s product list (of a shopper
     * of [gender]), once its delivery promise shows: the sizes' stock comes with it, and a size
     * selector opened before then shows every size out of stock and takes no pick.
     */
    private fun openDetails(designer: String, name: String, gender: String = "Women"): Fragment {
        // The cast fails the test if the started activity is not a MainActivity.
        main = startAsShopper(gender) as MainActivity
        SearchScreens.openDesigner(main, designer)
        val pdp = AppScreens.tapProductTile(main, name)
        // The result of this wait is not asserted. If no promise shows, the test carries on and
        // fails later on the sizes' stock.
        waitUntil { texts(main).any { it.startsWith("Get it by") } }
        return pdp
    }

    /** Opens the details of the sneakers with sizes 36, 37, 38 (out of stock) and 39. */
    private fun openSneakers() = openDetails("Nord Atelier", "Cloud Runner Sneakers")

    /**
     * Adds [size] to the bag from the size selector: the added-to-bag sheet shows [name], and the
     * guest's cart on the server holds one [sku] line.
     */
    private fun addToTheGuestBag(pdp: Fragment, size: String, name: String, sku: String) {
        val sheet = sizeSheet(pdp)
        tapTextIn(sheet, size)
        // The button is looked up within the sheet's own view, because a bottom sheet dialog has a
        // window of its own, apart from the activity's.
        sheet.findViewById<TextView>(R.id.cta_button)!!.performClick()
        val added = sheet(pdp, "AddedToBagBottomSheet").requireView()
        assertTrue(textsIn(added).contains(name))
        // The guest cart is keyed by the quote id that the app caches in shared preferences, and
        // the same id is passed to the server as the token.
        val quote = main.getSharedPreferences("level_shoes_cache", 0).getString("key_quote_id", null)
        val lines = serverGet("checkout/cart/v1?isGuest=true&token=$quote")["items"].asJsonArray.map { it.asJsonObject }
        // The cart must hold exactly one line, of this sku with quantity 1. For example,
        // [(LS1001-37, 1)] passes, while a second add or a different size makes the lists differ.
        assertEquals(listOf(sku to 1), lines.map { it["sku"].asString to it["quantity"].asInt })
    }

    /** Taps add to bag and returns the size selector sheet's view. */
    private fun sizeSheet(pdp: Fragment) = tap(main, "addToBagButton").let { sheet(pdp, "SizeSelectorBottomSheet").requireView() }

    @Test
    fun showsNamePriceAndSizes() {
        val pdp = openSneakers()
        // The screen's texts are printed to the test log, so a failing assertion can be read
        // against them.
        println("PDP: " + texts(main))
        assertTrue(texts(main).containsAll(listOf("Cloud Runner Sneakers", "AED 1,450")))
        val sheet = sizeSheet(pdp)
        println("SHEET: " + textsIn(sheet))
        assertTrue(textsIn(sheet).containsAll(listOf("36", "37", "38", "39")))
    }

    @Test
    fun guestsHeartThenSignInGoesOnWithTheProductAndSavesIt() {
        val token = AppScreens.registerCustomer("pdp-heart@example.com")
        val pdp = openSneakers()
        // Hearting as a guest brings up sign-in. After signing in, the product is expected both to
        // be saved to that customer's wishlist and to be shown again.
        tap(main, "secondaryActionButton")
        AppScreens.enter(main, "input_email", "pdp-heart@example.com")
        AppScreens.enter(main, "view_custom_password", "Secret#123")
        tap(main, "button_sign_in")
        // The wishlist, read with the token of the customer registered before the app started,
        // must hold the sneakers' vpn and nothing else.
        assertTrue(waitUntil { serverGet("account/wishlist/product/v1", token)["wishlist"].asJsonObject["items"].asJsonArray
            .map { it.asJsonObject["vpn"].asString } == listOf("NA-W-CLR01") })
        assertTrue(texts(main).toString(), waitUntil { view(main, "input_email") == null && texts(main).containsAll(listOf("Cloud Runner Sneakers", "AED 1,450")) })
        // After the return from sign-in, the size sheet still lists all four sizes.
        assertTrue(textsIn(sizeSheet(pdp)).containsAll(listOf("36", "37", "38", "39")))
    }

    @Test
    fun productSuggestionOfASearchOpensItsPage() {
        main = startAsShopper() as MainActivity
        SearchScreens.typeSearch(main, "harbour")
        AppScreens.tapText(main, "Pre-Loved Harbour Loafers")
        // The navigation selection must settle on the product details destination, not merely show
        // the product's name.
        assertTrue(waitUntil { main.navSelection!!.value!!.currentDestination?.id == R.id.productDetailsScreen })
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Pre-Loved Harbour Loafers", "Aurelio Conti")) })
    }

    @Test
    fun choosingASizeAndAddingPutsTheLineInTheBag() {
        addToTheGuestBag(openSneakers(), "37", "Cloud Runner Sneakers", "LS1001-37")
    }

    @Test
    fun addingWithoutASizeAsksForOne() {
        val sheet = sizeSheet(openSneakers())
        assertFalse(sheet.findViewById<TextView>(R.id.cta_button)!!.isEnabled)
        tapTextIn(sheet, "36")
        assertTrue(sheet.findViewById<TextView>(R.id.cta_button)!!.isEnabled)
    }

    @Test
    fun outOfStockSizeShowsOutOfStock() {
        val sheet = sizeSheet(openSneakers())
        println("SHEET: " + textsIn(sheet))
        // Exactly one size, 38, carries the out-of-stock label, and picking it leaves add to bag
        // disabled.
        assertEquals(1, textsIn(sheet).count { it == main.getString(R.string.out_of_stock) })
        tapTextIn(sheet, "38")
        assertFalse(sheet.findViewById<TextView>(R.id.cta_button)!!.isEnabled)
    }

    @Test
    fun addingShowsTheLineInTheBagTabsCount() {
        val pdp = openSneakers()
        val sheet = sizeSheet(pdp)
        tapTextIn(sheet, "37")
        sheet.findViewById<TextView>(R.id.cta_button)!!.performClick()
        sheet(pdp, "AddedToBagBottomSheet")
        assertTrue(waitUntil { (view(main, "shopping_bag_count") as TextView?)?.text == "1" })
    }

    @Test
    fun showsTheServersDeliveryPromise() {
        openSneakers()
        // The expected promise is two days after today's date, in the EEE, d MMM form with English
        // day and month names, so the expectation moves with the clock.
        val date = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH))
        assertEquals("Get it by $date", (view(main, "txt_delivery_promise") as TextView).text.toString())
    }

    @Test
    fun carouselsShowTheBrandsAndRecommendedProducts() {
        openSneakers()
        assertTrue(waitUntil { texts(main).containsAll(listOf("You may also like", "Trail Knit Sneakers")) })
        // The second carousel's title is reached by scrolling the recommendations list, and only
        // then are that carousel's product texts checked.
        assertTrue(AppScreens.scrollToText(main, "listPdpRecommendations", "More from Nord Atelier"))
        assertTrue(texts(main).contains("Velocity Runner Sneakers"))
    }

    @Test
    fun preLovedConditionLearnMoreShowsTheConditionGuide() {
        main = startAsShopper() as MainActivity
        val pdp = openProductDetails(main, "AC-M-HAR13")
        tap(main, "sizeSelector")
        assertTrue(waitUntil { AppScreens.dialogTexts().contains("This item is in Excellent condition.") })
        AppScreens.tapInDialog(main.getString(R.string.pre_loved_learn_more))
        val guide = sheet(pdp, "PreLovedBottomSheet").requireView()
        assertTrue(waitUntil { textsIn(guide).containsAll(listOf("Pristine", "never worn.", "Good", "light signs of wear.")) })
    }

    @Test
    fun addingAPreLovedItemPutsItInTheBag() {
        // the size's stock is asked of the pre-loved stock service before the line is added
        addToTheGuestBag(openDetails("Aurelio Conti", "Pre-Loved Harbour Loafers", "Men"), "42", "Pre-Loved Harbour Loafers", "LS1013-42")
    }

    @Test
    fun tappingTheImageGalleryOpensTheProductsMediaFullScreen() {
        openSneakers()
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the gallery's
        // first page is the view holder of that list at position 0.
        val gallery = (view(main, "mediaPager") as androidx.viewpager2.widget.ViewPager2).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        check(waitUntil { gallery.findViewHolderForAdapterPosition(0) != null }) { "no gallery page" }
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val media = AppScreens.follow(main) as com.garnelia.levelshoes.ui.common.media.MediaProductActivity
        val pages = (media.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.media_pager)!!.adapter as app.media.MediaPagerAdapter).media
        // The expected urls are the original image urls of the first search hit the server returns
        // for the product, in gallery order. The full-screen pager's media must match them in both
        // order and count.
        val images = serverGet("catalog/product/vpn/NA-W-CLR01/v1")["hits"].asJsonObject["hits"].asJsonArray[0].asJsonObject["_source"]
            .asJsonObject["image_app"].asJsonObject["gallery"].asJsonArray.map { it.asJsonObject["original"].asJsonObject["url"].asString }
        assertEquals(images, pages.map { it.originalImage?.url })
    }

    @Test
    fun sizeGuideFromTheSizeSelectorShowsTheSizeTables() {
        val sheet = sizeSheet(openSneakers())
        tapTextIn(sheet, "Size guide")
        val guide = AppScreens.follow(main) as com.garnelia.levelshoes.ui.home.product.SizeGuideActivity
        assertTrue(waitUntil { texts(guide).containsAll(listOf("Women's sizes", "Men's sizes", "35.5", "2.5", "5.5")) })
    }

    /** Opens the bag with a pair of [sku]'s size [size], that line's size selector and its size guide; returns the guide. */
    private fun openBagSizeGuide(sku: String, size: String): androidx.fragment.app.DialogFragment {
        main = startAsShopper() as MainActivity
        AppScreens.openBagWith(main, sku to size)
        // Child views of the bag line's size selector are looked up by resource name, with their
        // ids resolved at run time from the app package.
        val part = { name: String -> view(main, "layoutSizeSelector")?.findViewById<android.view.View>(main.resources.getIdentifier(name, "id", main.packageName)) }
        // The selector's image being shown is taken as the line being ready for a size choice; the
        // click then goes to its mask view.
        check(waitUntil { part("image")?.isShown == true }) { "no size choice: " + texts(main) }
        part("mask")!!.performClick()
        // The size selector is a sheet shown by the bag's fragment, and the guide is a sheet shown
        // by the selector, so each is found from its own parent.
        val selector = sheet(AppScreens.shownFragment(main)!!, app.bag2.SizeSelectorBottomSheet.TAG)
        tapTextIn(selector.requireView(), "Size guide")
        return sheet(selector, app.bag2.SizeGuideBottomSheet.TAG)
    }

    @Test
    fun bagSizeGuideShowsTheServersSizeTable() {
        val guide = openBagSizeGuide("LS1003", "LS1003-37").requireView()
        assertTrue(textsIn(guide).toString(), waitUntil { textsIn(guide).containsAll(listOf("Size and fit", "EU", "UK", "36 EU", "3 UK", "44 EU", "10 UK")) })
    }

    @Test
    fun sizeGuideRegionDropdownShowsTheChosenSizeSystem() {
        val guide = openBagSizeGuide("LS1003", "LS1003-37")
        check(waitUntil { textsIn(guide.requireView()).contains("3 UK") }) { textsIn(guide.requireView()) }
        tapTextIn(guide.requireView(), "UK")
        // Tapping "UK" opens a second sheet that lists size systems. Choosing "US" there switches
        // the guide's second column, so 36 EU reads 6 US instead of 3 UK.
        tapTextIn(sheet(guide, app.bag2.SizeGuideBottomSheet2.TAG).requireView(), "US")
        assertTrue(textsIn(guide.requireView()).toString(), waitUntil { textsIn(guide.requireView()).containsAll(listOf("US", "36 EU", "6 US", "44 EU", "11 US")) })
    }

    @Test
    fun sizeGuideTabsShowEachTableOfTheGuide() {
        val guide = openBagSizeGuide("LS1003", "LS1003-37")
        check(waitUntil { textsIn(guide.requireView()).contains("3 UK") }) { textsIn(guide.requireView()) }
        tapTextIn(guide.requireView(), "Kids")
        // The Kids tab swaps in another table of the same guide, with its own EU and UK pairs.
        assertTrue(textsIn(guide.requireView()).toString(), waitUntil { textsIn(guide.requireView()).containsAll(listOf("28 EU", "10 UK", "32 EU", "13 UK")) })
    }

    /** Sets the payment providers' settings in the remote database as the shop's console would, runs [test], then takes them away. */
    private fun withInstalmentSettings(test: () -> Unit) {
        // Writes under configuration/android in the default realtime database. The finally block
        // sets all three keys to null even when the test fails, so the settings do not reach later
        // tests.
        val android = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("configuration").child("android")
        android.child("tabby_info_en").setValue("https://tabby.example/promos?")
        // The sneakers' price of AED 1,450 lies inside the tabby max of 5000 set here, and inside
        // the tamara range of 100 to 3000 set below.
        android.child("tabby").child("enable_countries").setValue(hashMapOf("ae" to hashMapOf("enable" to "true", "max" to "5000")))
        android.child("tamara").child("tamara_info_url").setValue("https://tamara.example/widget?")
        android.child("tamara").child("enable_countries").setValue(hashMapOf("ae" to hashMapOf("enable" to "true", "min" to "100", "max" to "3000", "tamara_noofinstallments" to "3")))
        try {
            test()
        } finally {
            for (name in listOf("tabby_info_en", "tabby", "tamara")) android.child(name).setValue(null)
        }
    }

    /** The address the shown screen's web view loaded, once it loaded one. */
    private fun webPage(): String? {
        var url: String? = null
        // The lambda stores the last url it read in the captured var. If no WebView has loaded a
        // page by the end of the wait, the method returns null.
        waitUntil { url = (AppScreens.shownFragment(main)?.view?.let { v -> AppScreens.find(v) { it is android.webkit.WebView } } as android.webkit.WebView?)?.url; url != null }
        return url
    }

    /** Opens the sneakers' [provider] ("tabby" or "tamara") learn-more page, checks that [screen] shows it, and returns the page's address. */
    private fun learnMorePage(provider: String, screen: Class<out Fragment>): String? {
        openSneakers()
        assertTrue(waitUntil { view(main, "${provider}Details") != null })
        tap(main, "${provider}LearnMore")
        // isInstance lets each caller pass the fragment class it expects for its provider.
        assertTrue(waitUntil { screen.isInstance(AppScreens.shownFragment(main)) })
        return webPage()
    }

    @Test
    fun tabbyLearnMoreOpensTabbysPageForThePrice() = withInstalmentSettings {
        // The expected address is the configured base url with the currency and the price
        // appended, the price written as a Double, so 1450 becomes price=1450.0.
        assertEquals("https://tabby.example/promos?currency=AED&price=1450.0",
            learnMorePage("tabby", com.garnelia.levelshoes.ui.home.product.TabbyLearnMoreFragment::class.java))
    }

    @Test
    fun tamaraLearnMoreOpensTamarasPageForThePriceAndInstalments() = withInstalmentSettings {
        // The 3 installments match the tamara_noofinstallments value written above, and the
        // country code AE matches the enabled ae key.
        assertEquals("https://tamara.example/widget?lang=en&widgetType=product-widget&paymentType=installment&price=1450.0&currency=AED" +
            "&domain=www.storefront.example&countryCode=AE&numberOfInstallments=3",
            learnMorePage("tamara", com.garnelia.levelshoes.ui.home.product.TamaraLearnMoreFragment::class.java))
    }

    @Test
    fun preOrderLearnMoreShowsThePreOrderQuestions() {
        main = startAsShopper() as MainActivity
        openProductDetails(main, "MV-M-EVE09")
        // Waits for the line that ends in the product's pre-order date before tapping learn more.
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.endsWith("Mar 01, 2027") } })
        tap(main, "pre_order_learn_more")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("When is a pre-order charged?", "When does a pre-order ship?")) })
    }
}
