package com.garnelia.levelshoes

import com.garnelia.levelshoes.AppScreens.openAccount
import com.garnelia.levelshoes.AppScreens.registerCustomer
import com.garnelia.levelshoes.AppScreens.signIn
import com.garnelia.levelshoes.AppScreens.startAsShopper
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The wishlist of a signed-in customer: the heart on product details, the wishlist screen, a guest's heart. */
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
        assertTrue(waitUntil { AppScreens.composeTexts(main).contains("Cloud Runner Sneakers") })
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
}
