package com.garnelia.levelshoes

import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The home page: landing content from the server and where its components lead. */
@RunWith(AppTestRunner::class)
class HomeScreensTest {

    @Test
    fun homeShowsTheLandingContent() {
        val main = AppScreens.startAsShopper()
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "Shop by category"))
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "New in"))
    }

    @Test
    fun viewAllOfACarouselOpensItsProductList() {
        val main = AppScreens.startAsShopper()
        assertTrue(AppScreens.scrollToText(main, "list_sis", "View all"))
        AppScreens.tapOver(main, "View all", "top_clickable_area")
        val opened = waitUntil { AppScreens.shownFragment(main) is ProductListFragment }
        assertTrue(opened)
    }

    @Test
    fun productOfACarouselOpensItsDetails() {
        val main = AppScreens.startAsShopper()
        assertTrue(AppScreens.scrollToText(main, "list_sis", "New in"))
        // a card's image (the first view of the card) opens the product
        val card = (AppScreens.view(main, "carousel_products") as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        card.getChildAt(0).performClick()
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductDetailsFragment })
    }
}
