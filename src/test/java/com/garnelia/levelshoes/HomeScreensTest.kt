package com.garnelia.levelshoes

import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The home page: landing content from the server and where its components lead. */
@RunWith(AppTestRunner::class)
class HomeScreensTest {

    /** Scrolls the shown landing to the tile [title] and taps the tile's image. */
    private fun tapTile(main: android.app.Activity, title: String) {
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", title))
        AppScreens.tapOver(main, title, "sis_image")
    }

    /** Starts the app and opens the women's shop-in-shop page from its home tile. */
    private fun openWomenShop() = AppScreens.startAsShopper().also { main ->
        tapTile(main, "The Women shop")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is NorneZaPage })
    }

    @Test
    fun homeShowsTheLandingContent() {
        val main = AppScreens.startAsShopper()
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "Shop by category"))
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "New in"))
    }

    /** Shows the landing of [gender] by its tab on the home of [main] (the women's shows first), from its top; the kids' opens over its overlay banner, which is closed. */
    private fun showLanding(main: android.app.Activity, gender: String) {
        (main.findViewById<android.view.View>(main.resources.getIdentifier("list_sis", "id", main.packageName)) as? RecyclerView)?.scrollToPosition(0)
        if (gender != "Women") AppScreens.tapText(main, gender)
        if (gender == "Kids") sheet(AppScreens.shownFragment(main)!!, "BannerPopupBottomSheet").dismiss()
    }

    @Test
    fun viewAllOfACarouselOpensItsProductList() {
        val main = AppScreens.startAsShopper()
        showLanding(main, "Kids")
        assertTrue(AppScreens.scrollToText(main, "list_sis", "View all"))
        AppScreens.tapOver(main, "View all", "top_clickable_area")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductListFragment })
        // the kids' products, whose categories lie two levels under the kids' root
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Mini Court Sneakers", "Light-Up Runner Sneakers")) })
    }

    @Test
    fun productOfACarouselOpensItsDetails() {
        val main = AppScreens.startAsShopper()
        assertTrue(AppScreens.scrollToText(main, "list_sis", "New in"))
        // a card shows the product's designer, name and price (the server's price text, its currency once)
        val card = (AppScreens.view(main, "carousel_products") as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        val product = serverGet("catalog/home/mobileapp_landing_women/v1")["components"].asJsonArray
            .first { it.asJsonObject["type"].asString == "productCarousel" }.asJsonObject["products"].asJsonArray[0].asJsonObject
        val price = product["salePrice"].takeUnless { it.isJsonNull } ?: product["originalPrice"]
        assertTrue(textsIn(card).toString(), textsIn(card).containsAll(listOf(product["brandName"].asString, product["name"].asString)))
        assertTrue(textsIn(card).toString(), textsIn(card).any { it.startsWith(price.asString) && it.split("AED").size == 2 })
        // a card's image (the first view of the card) opens the product
        card.getChildAt(0).performClick()
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductDetailsFragment })
    }

    @Test
    fun bannerToAnotherLandingPageOpensItWithItsContent() {
        val main = openWomenShop()
        // the page's heading and the products of its carousel, from the server's shop-in-shop block
        val shown = waitUntil { texts(main).containsAll(listOf("The Women shop", "Our edit of the season")) }
        assertTrue(texts(main).toString(), shown)
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "Cloud Runner Sneakers"))
    }

    @Test
    fun overlayBannerOfALandingShowsInABottomSheetAndOpensItsList() {
        val main = AppScreens.startAsShopper()
        val home = AppScreens.shownFragment(main) as NewHomePageRevamp
        AppScreens.tapText(main, "Kids")
        val banner = sheet(home, "BannerPopupBottomSheet")
        assertTrue(textsIn(banner.requireView()).containsAll(listOf("Back to school", "New sneakers for the new term")))
        tapTextIn(banner.requireView(), "Shop kids")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductListFragment })
    }

    @Test
    fun deepLinkOfTheAppOpensTheProductItNames() {
        AppScreens.startAsShopper()
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("levelshoes://product/NA-W-CLR01"))
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // the manifest routes the link to the app's start, which hands it to the main screen
        val target = app.packageManager.queryIntentActivities(link.setPackage(app.packageName), 0).single().activityInfo
        val splash = AppScreens.open(link.setClassName(app, target.name))
        // started activities are recorded app-wide: the first main screen may have started others
        var started: android.content.Intent? = null
        assertTrue(waitUntil {
            started = generateSequence { org.robolectric.Shadows.shadowOf(splash).nextStartedActivity }
                .firstOrNull { it.component?.className == com.garnelia.levelshoes.ui.MainActivity::class.java.name }
            started != null
        })
        val main = AppScreens.open(started!!)
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductDetailsFragment })
        assertTrue(waitUntil { texts(main).contains("Cloud Runner Sneakers") })
    }

    @Test
    fun storyOfTheHomeShowsItsPagesAndItsProductsSheet() {
        val main = AppScreens.startAsShopper()
        tapTile(main, "The Women story")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is StoryComponentFragment })
        val story = AppScreens.shownFragment(main)!!
        assertTrue(waitUntil { texts(main).containsAll(listOf("Story of the season", "Shop the story")) })
        AppScreens.tapText(main, "Shop the story")
        val products = sheet(story, "StoryProductsBottomSheet")
        val first = serverGet("catalog/story/v1?slug=women-story")["products"].asJsonArray[0].asJsonObject["name"].asString
        assertTrue(waitUntil { textsIn(products.requireView()).contains(first) })
    }

    @Test
    fun videoOfTheHomeShowsInItsPlayer() {
        val main = AppScreens.startAsShopper()
        assertTrue(AppScreens.scrollToText(main, "list_sis", "The Women film"))
        val player = AppScreens.view(main, "video_view") as androidx.media3.ui.PlayerView
        assertTrue(player.player?.currentMediaItem?.localConfiguration?.uri.toString().endsWith("media/video/women.mp4"))
    }

    @Test
    fun spotlightOfALandingOpensTheListOfItsCallToAction() {
        val main = AppScreens.startAsShopper()
        AppScreens.tapText(main, "Men")
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "The loafer edit"))
        assertTrue(texts(main).containsAll(listOf("In the spotlight", "Slip into the season")))
        AppScreens.tapText(main, "Discover loafers")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductListFragment })
        // the list of the spotlight's category: the men's loafers, not its boots
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Riviera Penny Loafers") })
        assertTrue(texts(main).toString(), "Chelsea Boots" !in texts(main))
    }

    @Test
    fun callToActionOfAShopInShopPageOpensThePageItLinks() {
        val main = openWomenShop()
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "Visit the Men shop"))
        val women = AppScreens.shownFragment(main)
        AppScreens.tapText(main, "Visit the Men shop")
        assertTrue(waitUntil { AppScreens.shownFragment(main).let { it is NorneZaPage && it !== women } })
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("The Men shop") })
    }

    @Test
    fun giftCardTileOfTheHomeOpensTheEGiftCardPage() {
        val main = AppScreens.startAsShopper()
        tapTile(main, "E-gift cards")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is com.garnelia.levelshoes.ui.cydero.CydeRoFragment })
        // the page of the server's e-gift card: its note and its amounts
        val card = serverGet("catalog/eGiftCard/v1")
        val amount = card["giftCardValues"].asJsonArray[0].asJsonObject["text"].asString
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf(card["note"].asString, amount)) })
    }

    @Test
    fun heroOfTheHomeOpensItsListOfNewArrivals() {
        val main = AppScreens.startAsShopper()
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("New in Women", "Shop now")) })
        AppScreens.tapText(main, "Shop now")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductListFragment })
        // the women's products, newest first: the new-in carousel's first product leads the list
        val newest = serverGet("catalog/home/mobileapp_landing_women/v1")["components"].asJsonArray
            .first { it.asJsonObject["type"].asString == "productCarousel" }.asJsonObject["products"].asJsonArray[0].asJsonObject["name"].asString
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains(newest) })
    }

    @Test
    fun webLinkTileOfTheHomeOpensItInTheBrowser() {
        val main = AppScreens.startAsShopper()
        tapTile(main, "The journal")
        val browser = generateSequence { org.robolectric.Shadows.shadowOf(main).nextStartedActivity }
            .firstOrNull { it.selector?.hasCategory(android.content.Intent.CATEGORY_APP_BROWSER) == true }
        assertTrue(browser?.data.toString().endsWith("journal/women"))
    }

    @Test
    fun categoryTilesOfTheHomeShowTheirTitles() {
        val main = AppScreens.startAsShopper()
        for ((gender, categories) in listOf("Women" to listOf("Sneakers", "Heels", "Boots", "Sandals"), "Men" to listOf("Sneakers", "Loafers", "Boots"))) {
            showLanding(main, gender)
            assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "Shop by category"))
            // the gender's categories, each under its tile's image, on every row of the grid
            for (category in categories) assertTrue(gender + " " + category + ": " + texts(main), AppScreens.scrollToText(main, "list_sis", category))
        }
    }

    @Test
    fun categoryTileOfAShopInShopPageOpensItsProductList() {
        val main = AppScreens.startAsShopper()
        for ((gender, tile, shown, other) in listOf(listOf("Women", "Heels", "Valentina 100 Pumps", "Cloud Runner Sneakers"),
                listOf("Men", "Loafers", "Riviera Penny Loafers", "Chelsea Boots"), listOf("Kids", "Sneakers", "Light-Up Runner Sneakers", "Cloud Runner Sneakers"))) {
            showLanding(main, gender)
            tapTile(main, "The $gender shop")
            assertTrue(waitUntil { AppScreens.shownFragment(main) is NorneZaPage })
            tapTile(main, tile)
            assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductListFragment })
            // the list of the tile's category, of the shop's gender: not another category's products
            assertTrue(gender + ": " + texts(main), waitUntil { texts(main).contains(shown) })
            assertTrue(texts(main).toString(), other !in texts(main))
            // back to the home, past the shop's page
            repeat(2) { (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); waitUntil(5) { false } }
            assertTrue(waitUntil { AppScreens.shownFragment(main) is NewHomePageRevamp })
        }
    }

    /** The home tab of [main] that is selected: 0 women, 1 men, 2 kids. */
    private fun selectedTab(main: android.app.Activity) =
        (AppScreens.view(main, "nhp_category_slider_tab_layout") as com.google.android.material.tabs.TabLayout?)?.selectedTabPosition

    /** Waits until the home of [main] shows the landing of [gender] under its selected tab, from the landing's top. */
    private fun assertShowsLanding(main: android.app.Activity, gender: String) {
        val tab = listOf("Women", "Men", "Kids").indexOf(gender)
        val shown = waitUntil {
            (AppScreens.view(main, "list_sis") as? RecyclerView)?.scrollToPosition(0)
            AppScreens.shownFragment(main) is NewHomePageRevamp && selectedTab(main) == tab && AppScreens.view(main, "progress_bar") == null &&
                texts(main).contains("New in $gender")
        }
        assertTrue("tab " + selectedTab(main) + ": " + texts(main), shown)
    }

    @Test
    fun homeShowsTheLandingOfItsSelectedTab() {
        val main = AppScreens.startAsShopper()
        showLanding(main, "Men")
        assertShowsLanding(main, "Men")
        assertTrue(texts(main).toString(), AppScreens.scrollToText(main, "list_sis", "Discover loafers"))
        AppScreens.tapText(main, "Discover loafers")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductListFragment && texts(main).contains("Riviera Penny Loafers") })
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // back on the home, the Men tab still shows the men's landing
        assertShowsLanding(main, "Men")
        // a tap on another tab shows its landing
        AppScreens.tapText(main, "Women")
        assertShowsLanding(main, "Women")
    }

    @Test
    fun genderChosenOnTheAccountTabOrInPreferencesSelectsItsHomeTab() {
        AppScreens.registerCustomer("home-gender@example.com")
        val main = AppScreens.startAsShopper()
        showLanding(main, "Men")
        // a guest's gender tap on the account tab
        AppScreens.openAccount(main)
        AppScreens.tap(main, "women")
        AppScreens.tap(main, "nav_home")
        assertShowsLanding(main, "Women")
        // a gender saved in the preferences of a signed-in shopper
        showLanding(main, "Men")
        AppScreens.signIn(main, "home-gender@example.com")
        AppScreens.tapText(main, "Preferences")
        AppScreens.tapText(main, "Kids")
        AppScreens.tapText(main, "Save changes")
        assertTrue(waitUntil { AppScreens.dialogTexts().contains("Details updated") })
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        AppScreens.tap(main, "nav_home")
        assertShowsLanding(main, "Kids")
    }

    @Test
    fun filmOfTheHomeKeepsItsPlayerWhenTheTilesAboveItShowAgain() {
        val main = AppScreens.startAsShopper()
        val home = AppScreens.shownFragment(main) as NewHomePageRevamp
        assertTrue(AppScreens.scrollToText(main, "list_sis", "The journal"))
        // back up until the edits' tiles show over the film: their row is bound anew, its former tiles recycled
        val list = AppScreens.view(main, "list_sis") as RecyclerView
        assertTrue(texts(main).toString(), waitUntil { list.scrollBy(0, -20); texts(main).contains("The Women shop") })
        assertTrue(texts(main).toString(), texts(main).contains("The Women film"))
        val film = AppScreens.view(main, "video_view") as androidx.media3.ui.PlayerView
        assertTrue(film.player != null && film.player === home.mediaPlayer.player)
    }

    @Test
    fun recycledBannerWithoutVideoLeavesTheSharedPlayerToTheBannerShowingIt() {
        val main = AppScreens.startAsShopper()
        val home = AppScreens.shownFragment(main) as NewHomePageRevamp
        // the hero's banner, an image, and the shared player prepared for a banner that shows a video
        val hero = AppScreens.find(main.window.decorView) { (it as? RecyclerView)?.adapter is app.home.revamp.BannerCarouselAdapter } as RecyclerView
        val banners = hero.adapter as app.home.revamp.BannerCarouselAdapter
        val rows = (AppScreens.view(main, "list_sis") as RecyclerView).adapter as app.home.revamp.HomeComponentAdapter
        val video = home.mediaPlayer.prepare(main, rows.components.flatMap { it.items.orEmpty() }.first { it.video?.url != null }.video!!.url!!)
        banners.onViewRecycled(hero.getChildViewHolder(hero.getChildAt(0)) as app.home.revamp.BannerCarouselViewHolder)
        assertTrue(video != null && home.mediaPlayer.player === video)
    }

    @Test
    fun specialCarouselRowShowsItsProductsAfterAnEmptyBindAndWatchesItsScrollOnce() {
        val main = AppScreens.startAsShopper()
        val list = AppScreens.view(main, "list_sis") as RecyclerView
        val rows = list.adapter as app.home.revamp.HomeComponentAdapter
        val component = rows.components.first { it.type == "productCarousel" }
        val holder = rows.createViewHolder(list, app.home.revamp.HomeComponentAdapter.SPECIAL_CAROUSEL_COMPONENT) as app.home.banner.SpecialCarouselViewHolder
        val products = holder.itemView.findViewById<RecyclerView>(com.levelshoes.R.id.special_carousel_products)!!
        val back = holder.itemView.findViewById<android.view.View>(com.levelshoes.R.id.arrow_next)!!
        // first bound for a component without items, then for one with them
        holder.bindComponent(ArrayList(), component, HashSet(), null, null)
        holder.bindComponent(component.products!!, component, HashSet(), null, null)
        assertTrue(products.visibility == android.view.View.VISIBLE && back.visibility == android.view.View.VISIBLE)
        // bound again, the strip still has as many scroll listeners
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        val count = (listeners.get(products) as List<*>).size
        holder.bindComponent(component.products!!, component, HashSet(), null, null)
        assertTrue((listeners.get(products) as List<*>).size == count)
    }

    @Test
    fun productCarouselRowShowsItsTrailingActionTextWithoutAFontSize() {
        val main = AppScreens.startAsShopper()
        val list = AppScreens.view(main, "list_sis") as RecyclerView
        val rows = list.adapter as app.home.revamp.HomeComponentAdapter
        val carousel = rows.components.first { it.type == "productCarousel" }
        // the header's trailing action keeps its text but has no font size
        val action = carousel.header!!.trailingAction!!
        val component = carousel.copy(header = carousel.header!!.copy(trailingAction = action.copy(contents = action.contents!!.copy(fontSize = null))))
        val holder = rows.createViewHolder(list, app.home.revamp.HomeComponentAdapter.PRODUCT_CAROUSEL_COMPONENT) as app.home.banner.ProductCarouselViewHolder
        holder.bindCarousel(component.products!!, component, HashSet(), null, null, null)
        val trailing = holder.itemView.findViewById<android.widget.TextView>(com.levelshoes.R.id.trailing_action_txt)!!
        assertTrue(trailing.visibility == android.view.View.VISIBLE && trailing.text.toString() == "View all")
        // a banner carousel with the same header, with the offset, corner and paddings that it needs
        val bannerAction = component.header!!.trailingAction!!.copy(cornerRadius = 0, horizontalPadding = 0, verticalPadding = 0)
        val banner = rows.components.first { it.type == "carousel" }.copy(header = component.header!!.copy(titleOffset = 0, trailingAction = bannerAction))
        val bannerHolder = rows.createViewHolder(list, app.home.revamp.HomeComponentAdapter.BANNER_COMPONENT) as app.home.banner.BannerCarouselHolder
        bannerHolder.bind(banner.items!!, banner, null)
        assertTrue(bannerHolder.binding.subtitle.text.toString() == "View all")
    }
}
