/*
 * Hosts the app's main screen. onCreate sets the layout direction and locale, handles a link
 * passed in the LINK extra, starts remote config fetches and realtime database listeners, and
 * wires the LiveData observers that feed the cart badge and other screen state. Five tab graphs
 * live in separate nav host fragments under one bottom navigation view. navSelection holds the
 * controller of the shown tab for back, up and web page navigation. Every persistent database
 * listener goes through listen so that onDestroy can remove it, and the bottom navigation is built
 * once per creation, either in onCreate or in onRestoreInstanceState.
 */
package com.garnelia.levelshoes.ui

import analytics.product.AnalyticsEvents
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.gu.toolargetool.TooLargeTool
import com.garnelia.levelshoes.data.models.CartTotal
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel
import com.levelshoes.R
import app.analytics.SdkInstanceManager
import app.network2.ApiResource
import app.analytics4.AppUtils
import app.analytics4.BottomNavBackStackListener
import app.databinding.ActivityMainBinding
import app.dispatch.DispatchLambda
import app.inapp.InAppHelperProvider
import app.ui.state.CartActionCoroutine
import app.work.TransportTask
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core4.BottomNavSelectListener
import app.core4.CartCountCoroutine
import app.core4.CartTotalHandler
import app.core4.CounterStateHolder
import app.core4.InjectedMainActivity
import app.core4.LaunchLoadCoroutine
import app.core4.MainActivityCallbacks
import app.core4.RemoteConfigListener
import app.core4.StoreRedirectListener
import app.core4.SyncRefreshListener
import app.core4.conditionalFetchCoroutine
import app.core4.identifyDynamicYieldUser
import app.core4.mainActivityLoadCoroutine
import app.core4.mainActivityObserveCoroutine
import app.core4.startCartCollection
import app.core4.startViewModelWork
import inapp.InstanceRegistry
import app.logging.SdkLogger
import app.cardutils.SdkUtils

class MainActivity : InjectedMainActivity() {

    /**
     * Set by setContentView in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Obtained from this activity's ViewModelProvider, so the same instance outlives a
     * configuration change; locale, deep link and cart state all go through it.
     */
    lateinit var viewModel: MainViewModel
    lateinit var checkOutViewModel: CheckOutInteractionViewModel

    /**
     * Each entry pairs a reference with the listener added to it, so onDestroy can detach exactly
     * what was attached.
     */
    private val dbListeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()

    /** Adds a database listener that is removed when this activity is destroyed. */
    fun listen(ref: DatabaseReference, listener: ValueEventListener) {
        // addValueEventListener returns the listener it was given, so the stored pair holds the
        // same object that removeEventListener needs later.
        dbListeners.add(ref to ref.addValueEventListener(listener))
    }


    /**
     * With a connection, startViewModelWork runs in lifecycleScope and is cancelled if the
     * activity is destroyed. Without one, a no-internet dialog is shown whose retry button uses
     * StoreRedirectListener, and nothing is loaded yet.
     */
    fun fetchDataOrRetry() {
        if (AppUtils.isNetworkAvailable(this@MainActivity)) {
            lifecycleScope.launch {
                startViewModelWork(this@MainActivity)
            }
        } else {
            AppUtils.noInternetDialog(this@MainActivity)
                .setPositiveButton(R.string.retry, StoreRedirectListener(this@MainActivity, 1))
                .show()
        }
    }

    /**
     * Must be injected before onCreate resets its counter to 0, or the lateinit read throws.
     */
    @Inject
    lateinit var cartManager: CounterStateHolder

    /**
     * The observer is added only when there is none, so repeated calls do not stack observers on
     * selectedItemLiveData. Any existing observer, even one from another owner, blocks the add.
     */
    fun observeCartCount() {
        val c = viewModel.selectedItemLiveData
        if (!c.hasObservers())
            c.observe(this@MainActivity, Observer(MainActivityCallbacks(this@MainActivity, 2)))
    }

    /**
     * Listens on configuration/store_credit_enable. An exception while getting the reference or
     * adding the listener is printed, and the value is then never delivered.
     */
    fun readStoreCreditConfig() {
        try {
            val myRef = FirebaseDatabase.getInstance().getReference("configuration")
            listen(myRef.child("store_credit_enable"), RemoteConfigListener(this@MainActivity, 4))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Listens on configuration/android/tabby and is registered through listen, so it is removed in
     * onDestroy.
     */
    fun initReadTabbyData() {
        try {
            val myRef = FirebaseDatabase.getInstance().getReference("configuration")
            listen(myRef.child("android").child("tabby"), RemoteConfigListener(this@MainActivity, 5))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Listens on the whole configuration/android node, so a change to its tabby or tamara child
     * fires this listener as well as that child's own.
     */
    fun readAndroidConfig() {
        try {
            val myRef = FirebaseDatabase.getInstance().getReference("configuration")
            listen(myRef.child("android"), RemoteConfigListener(this@MainActivity, 6))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Listens on configuration/android/tamara; as with the other readers, a failure is only
     * printed.
     */
    fun initReadTamaraData() {
        try {
            val myRef = FirebaseDatabase.getInstance().getReference("configuration")
            listen(myRef.child("android").child("tamara"), RemoteConfigListener(this@MainActivity, 7))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every creation and overwrites key_device_id with ANDROID_ID; apply updates the
     * preference in memory at once and writes it to disk in the background.
     */
    fun saveDeviceId() {
        val android_id = Settings.Secure.getString(this@MainActivity.contentResolver, Settings.Secure.ANDROID_ID)
        viewModel.configurationRepository.appCache.cachePrefs.edit()
            .putString("key_device_id", android_id).apply()
    }

    /**
     * Order matters here. Both view models must exist before the locale check reads authToken, and
     * binding must be set before the status bar setup and setupBottomNavigation use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TooLargeTool.startLogging(application)
        viewModel = ViewModelProvider(this@MainActivity)[MainViewModel::class]
        checkOutViewModel = ViewModelProvider(this@MainActivity)[CheckOutInteractionViewModel::class]
        // Exactly "en" gives left-to-right and the en locale; any other value, null included,
        // gives right-to-left and ar. This runs before setContentView inflates the layout.
        if (viewModel.authToken == "en") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            SdkUtils.setAppLocale(applicationContext, "en")
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            SdkUtils.setAppLocale(applicationContext, "ar")
        }

        binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this@MainActivity, R.layout.activity_main
        )

        // The LINK extra may be of any type; its toString is used as the URL.
        val extras = intent.extras
        val value = extras?.get("LINK")
        if (value != null) {
            val urlDynamicLink = value.toString()
            val parsedLink = Uri.parse(urlDynamicLink)
            val newUrl = parsedLink.toString()
            // Every link in LINK is handed to Adjust, whatever its scheme.
            Adjust.processDeeplink(AdjustDeeplink(parsedLink), applicationContext)
            // The match ignores case. A matching link runs LaunchLoadCoroutine in addition to the
            // scheme handling below.
            if (urlDynamicLink.contains("click.e", true) || urlDynamicLink.contains("ut7q.adj.st", true)) {
                lifecycleScope.launch {
                    LaunchLoadCoroutine(this@MainActivity, urlDynamicLink).run()
                }
            }
            // women.html is tested before men.html because a women URL also contains men.html. For
            // .../women.html the first test matches; swapping the order would set the men landing
            // key instead.
            if (parsedLink.scheme == "http" || parsedLink.scheme == "https") {
                viewModel.bannerLiveData.value = parsedLink
                if (newUrl.contains("women.html", true)) {
                    viewModel.configurationRepository.setGender("mobileapp_landing_women")
                } else if (newUrl.contains("men.html", true)) {
                    viewModel.configurationRepository.setGender("mobileapp_landing_men")
                } else if (newUrl.contains("kids.html", true)) {
                    viewModel.configurationRepository.setGender("mobileapp_landing_kids")
                }
            } else {
                // Any scheme other than http or https, or no scheme at all, sends the URL string
                // to errorLiveData instead of bannerLiveData.
                viewModel.errorLiveData.value = newUrl
            }
        }
        val mainContainer = binding.root
        SdkUtils.configureStatusBar(this@MainActivity, mainContainer)
        // When there is saved state, onRestoreInstanceState builds the navigation instead, so it
        // is set up exactly once either way.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        lifecycleScope.launch {
            mainActivityLoadCoroutine(this@MainActivity)
        }
        val remoteConfigManager = FirebaseRemoteConfig.getInstance()
        // The fetched values are activated before the listener hears the result.
        @Suppress("UNCHECKED_CAST")
        (remoteConfigManager.fetchAndActivate() as Task<Any?>)
            .addOnCompleteListener(
                TransportTask(6, remoteConfigManager, emptyList<Any>(), this@MainActivity)
            )
        // Clears Glide's in-memory cache on each creation; clearMemory needs the main thread,
        // which onCreate runs on.
        Glide.get(applicationContext).clearMemory()
        try {
            // An exception while starting the fetch is swallowed. The success listener passes the
            // result to CartActionCoroutine only if the fetch succeeds.
            val fetchTask = FirebaseRemoteConfig.getInstance().fetch()
            val configListener = CartActionCoroutine(viewModel, 7)
            fetchTask.addOnSuccessListener { configListener(it) }
        } catch (e: Exception) {
        }
        // activate() does not wait for the fetch above, so it applies whatever values were fetched
        // earlier, if any.
        FirebaseRemoteConfig.getInstance().activate()
        // Launched in viewModelScope on IO, so recreating the activity does not cancel the cart
        // count request.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CartCountCoroutine(viewModel)()
        }
        fetchDataOrRetry()
        // The counter starts at 0 on each creation, before startCartCollection begins.
        cartManager.counter.value = 0
        startCartCollection(this@MainActivity)
        observeViewModelData()
        observeCartCount()
        // forceUpdate is a root node, unlike the configuration children read below.
        listen(FirebaseDatabase.getInstance().getReference("forceUpdate"),
            RemoteConfigListener(this@MainActivity, 2))
        val myRef = FirebaseDatabase.getInstance().getReference("configuration")
        val child = myRef.child("muse_enable")
        // This single-value listener is not added to dbListeners, so onDestroy does not remove it.
        val e = RemoteConfigListener(this@MainActivity, 3)
        // The muse flag is read once per start.
        child.addListenerForSingleValueEvent(e)
        initReadTabbyData()
        readAndroidConfig()
        initReadTamaraData()
        readStoreCreditConfig()
        val remoteConfigManagerNew = FirebaseRemoteConfig.getInstance()
        val seasonCallback = MainActivityCallbacks(this@MainActivity, 5)
        // The callback sees the fetch result only on success, and the activate on the next line
        // runs without waiting for the fetch.
        remoteConfigManagerNew.fetch().addOnSuccessListener { seasonCallback(it) }
        FirebaseRemoteConfig.getInstance().activate()
        // BANNER_CONFIG_NODE is the same "configuration" root that the reader methods use. This
        // listener therefore fires on any change under it, including children that are already
        // watched.
        val myTokenRef = FirebaseDatabase.getInstance().getReference(BANNER_CONFIG_NODE)
        listen(myTokenRef, RemoteConfigListener(this@MainActivity, 0))
        val currencyRef = FirebaseDatabase.getInstance().getReference(BANNER_CONFIG_NODE)
        val currencyChild = currencyRef.child("android")
        // configuration/android now has two listeners, this one and the one from
        // readAndroidConfig; onDestroy removes both.
        listen(currencyChild, RemoteConfigListener(this@MainActivity, 1))
        saveDeviceId()
        viewModel.viewModelScope.launch {
            conditionalFetchCoroutine(viewModel)
        }

        // May be null; it is passed to setUserProperties as it is.
        val isUserLoggedIn: LogInUserResponse? = viewModel.registerRepository.appCache.getUserInformation()
        isUserLoggedIn?.id
        isUserLoggedIn?.email
        AnalyticsEvents.setUserProperties(
            isUserLoggedIn,
            viewModel.configString,
            viewModel.authToken,
            viewModel.country?.name,
            viewModel.getUserId(),
            viewModel.userType,
            viewModel.configurationRepository.getStoreLocale(),
            AppUtils.genderFromLandingKey(
                viewModel.landingPage
            )

        )
        if (!viewModel.isGuestUser()) {
            // A missing timestamp reads as 0L. The difference is then the whole epoch time in
            // milliseconds, and the day count is far above 45.
            val savedTimeStamp = viewModel.registerRepository.appCache.cachePrefs.getLong(
                "key_bearer_token_timestamp", 0L
            )
            val currentDate = Date(System.currentTimeMillis())
            // For a token saved 50 days ago, diffInMillis is 4,320,000,000. Divided by 3,600,000
            // that gives 1200 hours, and divided by 24 it gives 50 days.
            val diffInMillis: Long = (currentDate.time - savedTimeStamp)
            // whole days since the bearer token timestamp was saved
            val hoursDiff = (diffInMillis / (1000 * 60 * 60) / 24).toInt()
            // The coroutine, which signs the cached customer in again for a fresh token, is
            // launched only for a signed-in user whose timestamp is 45 or more days old. Every
            // other path posts 1 straight to cartCountLiveData.
            if (hoursDiff >= 45) {
                // launchWhenCreated runs the block once the lifecycle is at least CREATED and
                // suspends it while the lifecycle is below that state.
                lifecycleScope.launchWhenCreated {
                    mainActivityObserveCoroutine(this@MainActivity)
                }
            } else {
                viewModel.cartCountLiveData.value = 1
            }
        } else {
            viewModel.cartCountLiveData.value = 1
        }
        // This observer is added after the value is set above. LiveData hands its latest value to
        // a new observer when that observer becomes active, so the 1 set earlier still reaches
        // MainActivityCallbacks.
        viewModel.cartCountLiveData.observe(
            this@MainActivity,
            Observer(MainActivityCallbacks(this@MainActivity, 4))
        )

        val dynamicYieldRemoteConfigManager = FirebaseRemoteConfig.getInstance()
        // DispatchLambda receives the config instance itself; the success listener below passes it
        // the fetch result.
        val videoFlagCallback: (Any?) -> Any? = DispatchLambda(4, this@MainActivity, dynamicYieldRemoteConfigManager)
        dynamicYieldRemoteConfigManager.fetch().addOnSuccessListener { videoFlagCallback(it) }
        dynamicYieldRemoteConfigManager.activate()

        viewModel.viewModelScope.launch {
            identifyDynamicYieldUser(viewModel)
        }

        viewModel.state.observe(this@MainActivity, Observer(MainActivityCallbacks(this@MainActivity, 3)))
        // A change to the bag (true after an add) has the bag's count asked for again.
        viewModel.bagCountLiveData.observe(this@MainActivity) {
            // Each emission launches a separate count request; emissions that arrive in quick
            // succession are not merged.
            viewModel.viewModelScope.launch(Dispatchers.IO) { CartCountCoroutine(viewModel)() }
        }
    }

    /**
     * Runs only when there is saved state. Together with the check in onCreate, this rebuilds the
     * tabs from the restored fragments.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    /**
     * On the web payment screen, back becomes an eventLiveData signal instead of a pop. When no
     * controller is set yet, back falls through to the default.
     */
    override fun onBackPressed() {
        val fragment = navSelection
        val controller = fragment?.value
        if (controller?.currentDestination?.id == (R.id.webPaymentFragment)) {
            viewModel.eventLiveData.value = true
        } else if (controller?.currentDestination?.id == (R.id.orderSuccessFragment)) {
            // back is ignored on the order success screen
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 198 is handled. Other requests, and result codes other than OK and
        // CANCELED, are ignored.
        if (requestCode == 198) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val liveData = viewModel.promoLiveData
                    // The result intent carries the Google Pay payment data; without it there is
                    // nothing to parse.
                    val parsedPaymentData = data?.let { PaymentData.getFromIntent(it) }
                    val inputJSON = parsedPaymentData?.toJson()

                    val PaymentMethodData =
                        JsonParser.parseString(inputJSON).asJsonObject.get("paymentMethodData").asJsonObject
                    // tokenizationData is turned back into text and parsed again, which gives the
                    // same object.
                    val tokenizationData =
                        JsonParser.parseString(PaymentMethodData.get("tokenizationData").toString()).asJsonObject
                    // token is a string field whose text is itself JSON, so it is parsed once
                    // more. A token string such as {"id":"a"} becomes an object with one member,
                    // id, and that object is posted to promoLiveData.
                    val token = JsonParser.parseString(tokenizationData.get("token").asString)
                    val finalID = token.asJsonObject
                    liveData.value = finalID
                }
                Activity.RESULT_CANCELED -> {
                    // A cancelled payment sends the same eventLiveData signal as pressing back on
                    // the web payment screen.
                    viewModel.eventLiveData.value = true
                }
            }
        }
    }

    /**
     * The SDK state manager is told about the start before super.onStart; when there is no default
     * instance, only a log line is written.
     */
    override fun onStart() {
        var moEInAppHelper = InAppHelperProvider.getInstance()
        var moengageSdkInstance = SdkInstanceManager.defaultInstance
        if (moengageSdkInstance == null) {
            SdkLogger.logMessage { "${moEInAppHelper.tag} onStart() : Instance not initialised." }
        } else {
            var sdkActivityManager =
                InstanceRegistry.getStateManager(moengageSdkInstance)
            sdkActivityManager.onActivityStarted(this@MainActivity)

        }

        super.onStart()
    }

    override fun onStop() {
        // Set on every stop, so the muse state reads as on when the screen comes back.
        viewModel.isMuseToggleOn = true
        super.onStop()
    }

    override fun onDestroy() {
        // Detaches every listener registered through listen. Clearing the list afterwards means a
        // second pass finds nothing.
        dbListeners.forEach { (ref, listener) -> ref.removeEventListener(listener) }
        dbListeners.clear()
        super.onDestroy()
    }

    /**
     * Returns false when no tab controller is set yet or when the controller cannot go up.
     */
    override fun onSupportNavigateUp() = navSelection?.value?.navigateUp() == true

    /**
     * Null until setupBottomNavigation runs; after that, it holds the LiveData whose value is the
     * shown tab's NavController.
     */
    var navSelection: MutableLiveData<NavController>? = null

    /**
     * Shows the site page with this identifier (the privacy policy or the terms) on the current
     * tab, titled with the localized title.
     */
    fun openWebPage(identifier: String, title: Pair<Int, String>) {
        // Returns without navigating when no tab controller is set.
        val navController = navSelection?.value ?: return
        val arguments = Bundle()
        arguments.putString("identifier", identifier)
        arguments.putBoolean("IS_SLIDE_TRANSITION", true)
        arguments.putString("title", getString(title.first))
        // Any identifier other than PRIVACY_POLICY opens the terms page.
        val action = if (identifier == app.analytics4.Constants.PRIVACY_POLICY) {
            R.id.action_to_privacy_cookie_policy
        } else {
            R.id.action_to_terms_and_conditions
        }
        navController.navigate(action, arguments)
    }

    /**
     * Call only after binding is set. The first pass finds or adds one nav host fragment per
     * graph, maps each graph id to its tag and attaches only the selected one. The shared state is
     * then handed to the listeners, and the launch intent is offered to each graph as a deep link.
     */
    fun setupBottomNavigation() {
        val containerView = binding.bottomNavigation
        val topLevelDestinations = listOf(
            R.navigation.nav_home,
            R.navigation.nav_a_z,
            R.navigation.nav_search,
            R.navigation.nav_my_account,
            R.navigation.nav_shopping_bag
        )

        val fm = supportFragmentManager
        val startingLandingPage = intent
        val navigationGraphs = SparseArray<String>()
        val newNavSelection = MutableLiveData<NavController>()
        // Holds the graph id of the first entry, nav_home, which is passed to the back stack
        // listener.
        val startingNavDestinationId = Ref.IntRef()
        topLevelDestinations.forEachIndexed { index, topGraph ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment = SdkUtils.findOrAddNavHostFragment(fm, fragmentTag, topGraph)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                startingNavDestinationId.element = graphId
            }

            // The key is the graph id, which is compared with the selected menu item id next; the
            // value is the fragment tag.
            navigationGraphs.put(graphId, fragmentTag)
            if (containerView.selectedItemId == graphId) {
                newNavSelection.value = navHostFragment.navController

                // Only the first tab becomes the primary navigation fragment, and only when it is
                // the selected one.
                val isPrimaryNavFragment = index == 0

                // commitNow applies each attach or detach at once, before the next graph is looked
                // up.
                fm.beginTransaction()
                    .attach(navHostFragment)
                    .let {
                        if (isPrimaryNavFragment) {
                            it.setPrimaryNavigationFragment(navHostFragment)
                        } else it
                    }
                    .commitNow()

            } else {
                fm.beginTransaction()
                    .detach(
                        navHostFragment
                    )
                    .commitNow()
            }
        }

        // These Ref holders are handed to both listeners by reference, so a value one of them
        // changes is seen by the other.
        val previousFragment = Ref.ObjectRef<String?>()
        previousFragment.element =
            navigationGraphs.get(containerView.selectedItemId)

        val firstFragmentTag = navigationGraphs.get(
            startingNavDestinationId.element
        )
        val isOnFirstFragment = Ref.BooleanRef()
        // True when the selected tab carries the home graph's tag.
        isOnFirstFragment.element = previousFragment.element == firstFragmentTag

        val navListener = BottomNavSelectListener(
            fm, navigationGraphs, previousFragment,
            firstFragmentTag, isOnFirstFragment,
            newNavSelection
        )
        containerView.setOnNavigationItemSelectedListener(navListener)
        // Reselecting a tab takes it back to the start of its own graph.
        containerView.setOnNavigationItemReselectedListener(
            BottomNavigationView.OnNavigationItemReselectedListener { item ->
                val selectedFragment = fm.findFragmentByTag(navigationGraphs.get(item.itemId)) as NavHostFragment
                val navController = selectedFragment.navController
                // false keeps the start destination and pops everything above it.
                navController.popBackStack(navController.graph.startDestination, false)
            }
        )
        // The launch intent is offered to every graph. A graph that handles it and is not selected
        // becomes the selected tab, so the last matching graph wins.
        topLevelDestinations.forEachIndexed { index, topGraph ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment = SdkUtils.findOrAddNavHostFragment(fm, fragmentTag, topGraph)
            if (navHostFragment.navController.handleDeepLink(
                    startingLandingPage
                ) &&
                containerView.selectedItemId != navHostFragment.navController.graph.id
            ) {
                containerView.selectedItemId =
                    navHostFragment.navController.graph.id
            }
        }

        val backStackListener = BottomNavBackStackListener(
            isOnFirstFragment, fm, firstFragmentTag,
            containerView, startingNavDestinationId, newNavSelection
        )
        fm.addOnBackStackChangedListener(backStackListener)
        // From here on, onBackPressed, onSupportNavigateUp and openWebPage can reach the shown
        // tab's controller.
        navSelection = newNavSelection

        val continueObserver = MainActivityCallbacks(this@MainActivity, 0)
        newNavSelection.observe(this@MainActivity, Observer(continueObserver))
        val reselectListener =
            SyncRefreshListener(this@MainActivity, 1)
        binding.bottomNavigation.setOnNavigationItemReselectedListener(reselectListener)
    }


    /**
     * Writes the count straight to the badge in the binding, so binding must already be set.
     */
    fun updateCartCount(badgeCount: Int) {
        binding.cartBadge.setCount(badgeCount)
    }

    fun observeViewModelData() {
        viewModel.museToggleState.observe(
            this@MainActivity,
            Observer(MainActivityCallbacks(this@MainActivity, 1))
        )
        // One handler instance receives every cart total emission.
        val cartTotalHandler = CartTotalHandler(this@MainActivity)
        // The cart totals arrive as ApiResource<CartTotal>.
        @Suppress("UNCHECKED_CAST")
        viewModel.cartLiveData.observe(this@MainActivity) { cartTotalHandler(it as ApiResource<out CartTotal>?) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch while a view has focus hides the keyboard. The event is then dispatched as
        // usual, so the tap still reaches its target.
        if (currentFocus != null) {
            val imm: InputMethodManager =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /** Opens the main screen. */
        @JvmStatic
        fun start(context: android.content.Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /** Starts the main screen again in a new task, so it is rebuilt with the current settings. */
        @JvmStatic
        fun restart(context: android.content.Context) {
            context.startActivity(Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /**
         * The realtime database root used by the two banner listeners in onCreate; it equals the
         * literal that the reader methods use.
         */
        internal const val BANNER_CONFIG_NODE = "configuration"
    }
}
