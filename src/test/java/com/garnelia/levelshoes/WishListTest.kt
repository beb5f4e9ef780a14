package com.garnelia.levelshoes

import android.widget.TextView
import com.garnelia.levelshoes.AppScreens.openAccount
import com.garnelia.levelshoes.AppScreens.registerCustomer
import com.garnelia.levelshoes.AppScreens.signIn
import com.garnelia.levelshoes.AppScreens.startAsShopper
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.MainActivity
import com.levelshoes.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The wishlist of a signed-in customer: the heart on product details, the wishlist screen and its rows, a guest's heart. */
@RunWith(AppTestRunner::class)
class WishListTest {

    private lateinit var main: MainActivity

    /** Registers and signs in [email] from the account tab; returns the customer's token. */
    private fun signedIn(email: String): String {
        val token = registerCustomer(email)
        main = startAsShopper() as MainActivity
        signIn(main, email)
        check(waitUntil { texts(main).containsAll(listOf("Hello Ada", email)) }) { "not signed in: " + texts(main) }
        return token
    }

    private fun saved(token: String) = serverGet("account/wishlist/product/v1", token)["wishlist"].asJsonObject["items"].asJsonArray.map { it.asJsonObject["vpn"].asString }

    /** Opens the wishlist screen from the account tab's wishlist row. */
    private fun openWishList() {
        openAccount(main)
        tap(main, "button_arrow")
    }

    @Test
    fun heartOnProductDetailsSavesTheProductAndTheWishlistListsIt() {
        val token = signedIn("heart@example.com")
        openProductDetails(main, "NA-W-CLR01")
        tap(main, "secondaryActionButton")
        assertTrue(waitUntil { saved(token) == listOf("NA-W-CLR01") })
        openWishList()
        assertTrue(AppScreens.waitForComposeText(main, "Cloud Runner Sneakers"))
    }

    @Test
    fun secondHeartTapOnProductDetailsRemovesTheProduct() {
        val token = signedIn("unheart@example.com")
        openProductDetails(main, "NA-W-CLR01")
        tap(main, "secondaryActionButton")
        check(waitUntil { saved(token).isNotEmpty() })
        tap(main, "secondaryActionButton")
        assertTrue(waitUntil { saved(token).isEmpty() })
    }

    @Test
    fun emptyWishlistSaysSo() {
        signedIn("empty@example.com")
        SearchScreens.openDesigner(main, "Nord Atelier")
        tap(main, "imageWishList")
        assertTrue(waitUntil { AppScreens.composeTexts(main).contains("Your wishlist is empty") })
    }

    @Test
    fun guestHeartAsksToSignIn() {
        main = startAsShopper() as MainActivity
        openProductDetails(main, "NA-W-CLR01")
        tap(main, "secondaryActionButton")
        assertTrue(waitUntil { view(main, "input_email") != null })
    }

    /** Saves the pumps (sizes 36 to 39, 39 out of stock) from their details and opens the wishlist showing them. */
    private fun wishListWithPumps(email: String): String {
        val token = signedIn(email)
        openProductDetails(main, "AC-W-VAL03")
        tap(main, "secondaryActionButton")
        check(waitUntil { saved(token) == listOf("AC-W-VAL03") })
        openWishList()
        check(AppScreens.waitForComposeText(main, "Valentina 100 Pumps")) { "no pumps: " + AppScreens.composeTexts(main) }
        return token
    }

    @Test
    fun addToBagOnARowPutsTheChosenSizeInTheBag() {
        val token = wishListWithPumps("wishlist-bag@example.com")
        val wishList = AppScreens.shownFragment(main)!!
        AppScreens.tapComposeText(main, "ADD TO BAG")
        val sizes = sheet(wishList, "SizeSelectorBottomSheet").requireView()
        assertTrue(textsIn(sizes).toString(), textsIn(sizes).containsAll(listOf("36", "37", "38", "39")))
        tapTextIn(sizes, "38")
        sizes.findViewById<TextView>(R.id.buttonUpdateSize)!!.performClick()
        val lines = { serverGet("checkout/cart/v1", token)["items"].asJsonArray.map { it.asJsonObject["sku"].asString } }
        assertTrue(waitUntil { lines() == listOf("LS1003-38") })
        assertTrue(AppScreens.waitForComposeText(main, "Added to your bag"))
        // The bag's badge counts the piece; the message offers the bag, and a tap switches to its tab.
        assertTrue(waitUntil { main.binding.cartBadge.findViewById<TextView>(R.id.shopping_bag_count)?.text?.toString() == "1" })
        AppScreens.tapComposeText(main, "Added to your bag")
        assertTrue(waitUntil { main.binding.bottomNavigation.selectedItemId == R.id.nav_shopping_bag })
    }

    @Test
    fun swipingARowAwayRemovesTheProduct() {
        val token = wishListWithPumps("wishlist-swipe@example.com")
        AppScreens.swipeComposeTextLeft(main, "Valentina 100 Pumps")
        assertTrue(waitUntil { saved(token).isEmpty() })
        assertTrue(waitUntil { AppScreens.composeFrame(main); !AppScreens.composeTexts(main).contains("Valentina 100 Pumps") })
    }

    @Test
    fun aSwipePastHalfThatIsDraggedBackKeepsTheProduct() {
        val token = wishListWithPumps("wishlist-unswipe@example.com")
        // dragged left over more than half the row, then back to where it started, and let go
        AppScreens.dragComposeText(main, "Valentina 100 Pumps", (0..10).map { 0.95f - 0.065f * it } + (1..10).map { 0.3f + 0.065f * it })
        assertTrue(!waitUntil(30) { AppScreens.composeFrame(main); saved(token).isEmpty() || "Valentina 100 Pumps" !in AppScreens.composeTexts(main) })
    }

    @Test
    fun tappingARowOpensTheProductsDetails() {
        val token = wishListWithPumps("wishlist-open@example.com")
        AppScreens.tapComposeText(main, "Valentina 100 Pumps")
        assertTrue(waitUntil { main.navSelection!!.value!!.currentDestination?.id == R.id.productDetailsScreen })
        assertTrue(waitUntil { texts(main).contains("Valentina 100 Pumps") })
        // Removed on its details, the product is gone from the wishlist shown on the way back: the list loads again.
        tap(main, "secondaryActionButton")
        assertTrue(waitUntil { saved(token).isEmpty() })
        // The wishlist reloads on the way back only once the app has the removal's answer (syncing false).
        val details = AppScreens.shownFragment(main) as com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
        check(waitUntil { !details.productDetailsViewModel.wishListRepository.syncing }) { "the removal's answer never came" }
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppScreens.waitForComposeText(main, "Your wishlist is empty"))
    }

    @Test
    fun viewSimilarOnASoldOutRowShowsProductsInStock() {
        val token = signedIn("wishlist-similar@example.com")
        AppScreens.api("POST", "account/wishlist/v1?vpn=SO-W-SAN01", token = token)
        openWishList()
        check(AppScreens.waitForComposeText(main, "Riva Sandals 01")) { "no sandals: " + AppScreens.composeTexts(main) }
        AppScreens.tapComposeText(main, "VIEW SIMILAR")
        val inStock = listOf("Cloud Runner Sneakers", "Trail Knit Sneakers", "Valentina 100 Pumps", "Etoile Slingback Pumps", "Alpine Ankle Boots")
        assertTrue(waitUntil { AppScreens.composeFrame(main); windowTexts().any { it in inStock } })
        // the sheet is titled for what it shows
        assertTrue(windowTexts().toString(), windowTexts().contains("Similar items") && "Select size" !in windowTexts())
    }

    @Test
    fun aLongWishlistListsItsSecondPageAfterTheFirst() {
        val token = signedIn("wishlist-pages@example.com")
        // 16 sandals, one more than a page: newest first, so the first one saved is the second page's
        for (i in 1..16) AppScreens.api("POST", "account/wishlist/v1?vpn=SO-W-SAN%02d".format(i), token = token)
        openWishList()
        check(AppScreens.waitForComposeText(main, "Riva Sandals 16")) { "no sandals: " + AppScreens.composeTexts(main) }
        // scrolled to its end, as a shopper's swipes would, the list shows the second page's sandal last
        val list = { AppScreens.composeNodes(main).first { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config } }
        val sandals = { AppScreens.composeTexts(main).filter { it.startsWith("Riva Sandals") } }
        val atEnd = waitUntil {
            list().config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
            AppScreens.composeFrame(main)
            sandals().takeLast(2) == listOf("Riva Sandals 02", "Riva Sandals 01")
        }
        assertTrue(sandals().toString(), atEnd)
    }

    /** The texts of the Compose roots in every window: the similar products sheet shows in a window of its own. */
    private fun windowTexts(): List<String> = ArrayList<String>().also { texts ->
        val windows = android.view.WindowManagerGlobal.getInstance()
        windows.viewRootNames.map { windows.getRootView(it) }.forEach { root ->
            AppScreens.find(root) { v ->
                fun walk(n: androidx.compose.ui.semantics.SemanticsNode) {
                    n.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.forEach { texts.add(it.text) }
                    n.children.forEach(::walk)
                }
                if (v is androidx.compose.ui.node.RootForTest && v.isShown) walk(v.semanticsOwner.unmergedRootSemanticsNode)
                false
            }
        }
    }

    @Test
    fun heartOnAProductTileSavesTheProductAndASecondTapRemovesIt() {
        val token = signedIn("wish2-tile@example.com")
        // The wishlist fetches that follow the sign-in run through the repository's queue, the account's own load
        // last; an answer of theirs that comes after a tap's save puts back the list without the product.
        val account = AppScreens.shownFragment(main) as com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
        check(waitUntil { account.myAccountViewModel.productList.replayCache.isNotEmpty() }) { "the account's wishlist stays unloaded" }
        SearchScreens.openDesigner(main, "Nord Atelier")
        check(waitUntil { texts(main).contains("Cloud Runner Sneakers") }) { "no tile: " + texts(main) }
        AppScreens.tapOver(main, "Cloud Runner Sneakers", "bookmark")
        assertTrue(waitUntil { saved(token) == listOf("NA-W-CLR01") })
        tap(main, "imageWishList")
        assertTrue(AppScreens.waitForComposeText(main, "Cloud Runner Sneakers"))
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { AppScreens.viewOver(main, "Cloud Runner Sneakers", "bookmark")?.isSelected == true })
        AppScreens.tapOver(main, "Cloud Runner Sneakers", "bookmark")
        assertTrue(waitUntil { saved(token).isEmpty() })
    }
}
