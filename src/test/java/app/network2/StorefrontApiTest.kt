/*
 * Builds the app's API clients and repositories the way its modules provide them, pointed at a
 * local storefront server, and checks catalogue, cart, returns, stock, instalment checkout,
 * coupon, sign-in, wish list, content pages and search history against it. setUp starts the
 * server, builds four clients, loads the configuration, fixes the country and language, and then
 * creates the repositories in the order their constructors need. Each test gets a fresh server,
 * and tearDown stops it and clears the URL property.
 */
package app.network2

import android.app.Application
import android.os.Looper
import app.analytics4.AppUtils
import app.cart.CheckoutRepository
import app.cart.CheckoutRepository3
import app.cart.CustomerRepository
import app.cart.SearchHistoryRepository
import app.cart.WishListRepository
import app.cart.ConfigurationRepository
import app.cart.StoreRepository
import app.cart.fetchCart
import app.network3.AtpApiModule
import app.network3.CheckoutApiModule
import app.network3.LevelShoesApiModule
import app.network3.PrimaryApiModule
import app.network3.RepositoryModule
import app.selection.CountryUiState
import app.store2.StoreConfigHolder
import co.aldarix.sdk.CheckoutSdk
import co.aldarix.sdk.api.ApiResponse
import co.aldarix.sdk.api.ApiSuccessResponse
import co.aldarix.sdk.di.AppModule
import co.aldarix.sdk.model.Order
import co.aldarix.sdk.model.response.CheckoutSession
import com.garnelia.levelshoes.data.models.CategorySearchModel
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.data.models.orders.DeliveryOrderDetails
import com.garnelia.levelshoes.data.models.orders.OrderLineDetails
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.garnelia.levelshoes.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import stubs.storefront.StorefrontServer

/**
 * The app's own API clients and repositories, set up as the app sets them up, against the storefront
 * server replacement on loopback.
 */
@RunWith(AppTestRunner::class)
class StorefrontApiTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and no earlier
     * requests carry over.
     */
    private val server = StorefrontServer()
    private lateinit var baseUrl: String
    private lateinit var store: StoreRepository
    private lateinit var checkout: CheckoutRepository
    private lateinit var orders: CheckoutRepository3
    private lateinit var customers: CustomerRepository

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the returned base URL is used for the property
        // and for the instalment SDK.
        baseUrl = server.start(0)
        // Set before any client is built, and cleared in tearDown.
        System.setProperty("storefront.url", baseUrl)
        val app: Application = RuntimeEnvironment.getApplication()
        val cache = LevelShoesApiModule.providePreferenceCache(app)
        val mainApi = LevelShoesApiModule.provideMainApi(
            LevelShoesApiModule.provideOkHttpClient(app, LevelShoesApiModule.provideInterceptor(cache))
        )
        val checkoutModule = CheckoutApiModule()
        // Each API gets its own OkHttp client and interceptor; the checkout and primary
        // interceptors take the application, the atp one takes nothing.
        val bagApi = checkoutModule.provideCheckoutApi(checkoutModule.provideOkHttpClient(app, checkoutModule.provideInterceptor(app)))
        val primaryModule = PrimaryApiModule()
        val ordersApi = primaryModule.provideApi(primaryModule.provideOkHttpClient(app, primaryModule.provideInterceptor(app)))
        val atpModule = AtpApiModule()
        val atpApi = atpModule.provideAtpApi(atpModule.provideOkHttpClient(app, atpModule.provideInterceptor()))
        val memory = StoreConfigHolder()
        val configuration = ConfigurationRepository(mainApi, cache, memory, LevelShoesApiModule.provideAppDatabase(app))
        // The configuration is loaded from the server before the country and language are saved,
        // so later calls run with the store already set.
        runBlocking { configuration.loadConfiguration() }
        configuration.saveCountry(CountryUiState("United Arab Emirates", "", "ae"))
        configuration.setLanguage("en")
        // The order matters: orders needs the configuration, checkout needs orders and customers,
        // and store needs customers, so customers is built first.
        customers = RepositoryModule.provideRegisterRepository(mainApi, bagApi, cache, configuration, memory)
        orders = RepositoryModule.provideOrdersRepository(ordersApi, atpApi, mainApi, bagApi, cache, configuration)
        checkout = RepositoryModule.provideCheckoutFlowRepository(bagApi, mainApi, cache, configuration, orders, customers)
        store = RepositoryModule.provideProductsRepository(mainApi, cache, customers, configuration)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("storefront.url")
    }

    @Test
    fun categoryPageListsOnlyTheChosenDesigner() {
        // The designer filter goes as a raw query string; the page lists just that designer's two
        // products, in the server's order.
        val page = store.fetchCatalogPage(100, "manufacturer[]=9303")

        // The response body is untyped here, so it is cast to the product search response.
        val products = (page.data!!.body() as PLPSearchProductsResponse).products!!
        assertEquals(listOf("Cloud Runner Sneakers", "Alpine Ankle Boots"), products.map { it.name })
    }

    @Test
    fun bagTotalsTheLineAddedToTheGuestCart() {
        // Gets the quote id that the added line needs.
        val quoteId = orders.resolveQuoteId(true, true)
        checkout.addItemToCart(false, null, true, "LS1001", quoteId, 8337, "LS1001-37", true)

        @Suppress("UNCHECKED_CAST")
        val cart = runBlocking { checkout.fetchCart() } as Response<CartResponse>
        assertEquals(listOf("LS1001-37"), cart.body()!!.items.map { it.sku })
        // The Double total is compared with a tolerance of 0.001.
        assertEquals(1450.0, cart.body()!!.generic!!.grandTotal, 0.001)
    }

    @Test
    fun returnsFromAbroadOfferOnlyACourierPickup() {
        val address = DeliveryOrderDetails("Riyadh", "SA", "Sara Ali", null, "King Fahd Road")
        // One order line whose item comes from another country, parsed from JSON in the shape the
        // server sends.
        val lines = Gson().fromJson("""{"line":[{"detail_id":"D1","origin_country":"IT"}]}""", OrderLineDetails::class.java)

        val methods = runBlocking { orders.estimateReturnMethods(address, lines) }

        // For a return from this address, only the courier pickup may be offered.
        assertEquals(listOf("pickup"), methods.data!!.deliverySchedule.map { it.identifier })
    }

    @Test
    fun preLovedStockCountsEverySizeOfTheProduct() {
        // The product ids go as one comma-separated string.
        val stock = orders.fetchStockAvailability("1001,9999").body()!!.data!!

        // An unknown id comes back with quantity 0 rather than being dropped, and the requested
        // order is kept.
        assertEquals(listOf("1001" to 33, "9999" to 0), stock.map { it.id to it.quantity })
    }

    @Test
    fun instalmentCheckoutOpensAPageForTheOrder() {
        // Points the instalment SDK at its path on the local server.
        CheckoutSdk.getInstance().apiUrl = baseUrl + "tamara/"
        val answer = AppModule().provideTamaraService().createOrder(Order(orderReferenceId = "R-1"))
        var result: ApiResponse<CheckoutSession>? = null
        // The SDK answers through LiveData, observed here without a lifecycle.
        answer.observeForever { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        // The answer is delivered on the main looper, so the test advances it in 50 ms steps until
        // a result arrives or ten seconds of real time pass.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }

        // An error response fails this cast.
        val session = (result as ApiSuccessResponse<CheckoutSession>).body
        assertEquals("R-1", session.orderId)
        // The checkout URL must end with the payment page path carrying the order reference.
        assertTrue(session.checkoutUrl!!.endsWith("checkout/payment/page/v1?orderID=R-1"))
    }

    @Test
    fun refusedPromoCodeComesBackAsAnErrorResource() {
        // Creates the quote the coupon is applied to.
        orders.resolveQuoteId(true, true)

        val result = runBlocking { checkout.applyCoupon("NOPE") }

        // A refused code comes back as a resource with ERROR status, the HTTP code and the
        // server's message, not as an exception.
        assertEquals(ResourceStatus.ERROR, result.status)
        assertEquals(400, result.code)
        assertEquals("The promo code NOPE is not valid.", result.message)
    }

    /**
     * Registers through the customer API and returns the parsed body; the !! fails the test on an
     * empty body.
     */
    private fun register(email: String, password: String): LogInUserResponse =
        customers.registerCustomer(UserModel("Ms", "Sara", "Ali", email, "971", "501234567", password, false)).execute().body()!!

    /**
     * Returns the raw response, so a refused sign-in's code and error body can be read.
     */
    private fun signIn(email: String, password: String): Response<String> =
        customers.requestIntegrationToken(UserModel(null, password, email, null, null, null, null, null, null)).execute()

    @Test
    fun registeredCustomerSignsInOnlyWithTheirPassword() {
        val registered = register("sara@example.com", "Secret#123")
        // The registered user's details are saved before signing in.
        customers.saveUserInformation(registered)

        val token = signIn("sara@example.com", "Secret#123")
        customers.saveAuthToken(token.body()!!)
        // Once the token is saved, getAppConfig must return the account's email.
        assertEquals("sara@example.com", customers.getAppConfig().execute().body()!!.email)

        // A password that differs by one character must be refused.
        val refused = signIn("sara@example.com", "Secret#124")
        assertEquals(401, refused.code())
        assertEquals(
            "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.",
            AppUtils.extractJsonMessage(refused.errorBody()!!.string())
        )
    }

    @Test
    fun wishlistReadsBackTheProductTheCustomerSaved() {
        customers.saveUserInformation(register("wish@example.com", "Secret#123"))
        customers.saveAuthToken(signIn("wish@example.com", "Secret#123").body()!!)
        // Built from the customer repository's API, cache and configuration, so it uses the token
        // saved just above.
        val wishlist = WishListRepository(customers.api, customers.appCache, customers.configurationRepository)

        assertTrue(runBlocking { wishlist.addItem(1002, "SO-W-TKN02") })

        // getOrThrow rethrows the error of a failed result, which fails the test.
        val saved = runBlocking { wishlist.refresh(0, 20) }.getOrThrow()
        // Each saved item pairs its vpn with the product id as a string.
        assertEquals(listOf("SO-W-TKN02" to "1002"), saved.getWishListItems().map { it.vpn to it.productID })
        assertEquals(listOf("Trail Knit Sneakers"), saved.productList!!.products!!.map { it.name })
    }

    @Test
    fun policyPageShowsTheTextOfTheAskedPage() {
        // Only the first value the flow emits is taken.
        val page = runBlocking { customers.getPrivacyPolicyWebContent("privacy-cookies").first() }!!

        // The page comes back with status 1 and the title of the page that was asked for.
        assertEquals(1, page.status)
        assertEquals("Privacy and cookie policy", page.data!!.title)
        // getPageContent returns the page's text itself, compared here word for word.
        assertEquals("Standard delivery is free on orders of AED 500 or more, otherwise AED 30.",
            runBlocking { customers.getPageContent("shipping-policy") })
    }

    @Test
    fun savedSearchComesBackAsARecentSearchForItsGender() {
        val history = SearchHistoryRepository(customers.api, store, customers, customers.configurationRepository)
        // The token from the app cache is passed to both the save and the fetch.
        val token = customers.appCache.getAuthToken()
        history.saveSearchHistory(RecentHistory("women", "searchTerm", "ankle boots", null), token)

        // Keeps only sections of type searchHistory and flattens their items into titles.
        fun recent(landing: String) = (runBlocking { history.fetchSearchHistory(token, landing) }.data as CategorySearchModel)
            .sections!!.filter { it.type == "searchHistory" }.flatMap { it.items!! }.map { it.title }
        assertEquals(listOf("ankle boots"), recent("mobileapp_landing_women"))
        // The search was saved for women, so the men's landing must show none.
        assertEquals(emptyList<String>(), recent("mobileapp_landing_men"))
    }
}
