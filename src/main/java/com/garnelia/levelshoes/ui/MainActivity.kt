package com.garnelia.levelshoes.ui

import analytics.product.AnalyticsEvents
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.bumptech.glide.Glide
import com.gu.toolargetool.TooLargeTool
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel
import com.levelshoes.R
import app.analytics4.AppUtils
import app.analytics4.BottomNavBackStackListener
import common.BottomNavSelectListener
import configcallbacks.RemoteConfigFetchListener
import database.ConfigDatabaseRef
import app.data.DualModeDelegate
import databaselisteners.SingleValueListener
import databasequery.QueryDescriptor
import databinding.BannerBindingInflater
import gmsbase.ParcelChecks
import app.inapp.InAppHelperProvider
import inapp.InAppLogMessage
import java.util.Date
import javax.inject.Inject
import json.JsonParser2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layoutbinding.ActivityMainBinding
import listeners.SyncRefreshListener
import app.core4.CartCollectionStarter
import app.core4.CartCountCoroutine
import app.core4.CartTotalHandler
import app.core4.ConditionalFetchCoroutine
import app.core4.CounterStateHolder
import app.core4.DynamicYieldIdentifyTask
import app.core4.InjectedMainActivity
import app.core4.LaunchLoadCoroutine
import app.core4.MainActivityCallbacks
import app.core4.MainActivityLoadCoroutine
import app.core4.MainActivityObserveCoroutine
import app.core4.RemoteConfigListener
import app.core4.StoreRedirectListener
import app.core4.ViewModelStartupLoader
import navhost.LiveDataObserver
import navruntime.NavigationController
import navruntime.RemoteConfigUpdateListener
import remoteconfig.ActivateContinuation
import remoteconfig.RemoteConfigManager
import inapp.InstanceRegistry
import sdkinstances.DefaultSdkInstanceHolder
import app.logging.Logger2
import app.logging.SdkLogger
import app.cardutils.SdkUtils
import viewmodelcallbacks.ViewModelConfigListener
import wallet.PaymentDataHolder

class MainActivity : InjectedMainActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: MainViewModel
    lateinit var checkOutViewModel: CheckOutInteractionViewModel


    fun fetchDataOrRetry() {
        // Without a network the data is not loaded. The dialog's retry action is the only way to
        // try again from here.
        if (AppUtils.isNetworkAvailable(this@MainActivity)) {
            lifecycleScope.launch(
                block = ViewModelStartupLoader(this@MainActivity, null) as suspend CoroutineScope.() -> Unit
            )
        } else {
            AppUtils.noInternetDialog(this@MainActivity)
                .setAction(R.string.retry, StoreRedirectListener(this@MainActivity, 1))
                .show()
        }
    }

    @Inject
    lateinit var cartManager: CounterStateHolder

    fun observeCartCount() {
        val c = viewModel.selectedItemLiveData
        // The guard stops a second call from adding a duplicate observer that would handle each
        // change twice.
        if (!c.hasObservers())
            c.observe(this@MainActivity, LiveDataObserver(MainActivityCallbacks(this@MainActivity, 2)))
    }

    fun readStoreCreditConfig() {
        // If the reference or listener setup throws, the stack trace is printed and this config
        // node is simply not watched.
        try {
            val myRef = ConfigDatabaseRef.getInstance().getReference("configuration")
            myRef.child("store_credit_enable").addValueListener(RemoteConfigListener(this@MainActivity, 4))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initReadTabbyData() {
        try {
            val myRef = ConfigDatabaseRef.getInstance().getReference("configuration")
            myRef.child("android").child("tabby").addValueListener(RemoteConfigListener(this@MainActivity, 5))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun readAndroidConfig() {
        try {
            val myRef = ConfigDatabaseRef.getInstance().getReference("configuration")
            myRef.child("android").addValueListener(RemoteConfigListener(this@MainActivity, 6))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun initReadTamaraData() {
        try {
            val myRef = ConfigDatabaseRef.getInstance().getReference("configuration")
            myRef.child("android").child("tamara").addValueListener(RemoteConfigListener(this@MainActivity, 7))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveDeviceId() {
        // ANDROID_ID is stored under "key_device_id". apply() writes asynchronously, so an
        // immediate read may happen before the disk write.
        val android_id = Settings.Secure.getString(this@MainActivity.contentResolver, Settings.Secure.ANDROID_ID)
        viewModel.configurationRepository.prefRepository.sharedPreferences.edit()
            .putString("key_device_id", android_id).apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TooLargeTool.startLogging(application)
        viewModel = ViewModelProvider(this@MainActivity)[MainViewModel::class]
        checkOutViewModel = ViewModelProvider(this@MainActivity)[CheckOutInteractionViewModel::class]
        // Any locale other than "en" falls back to Arabic and right-to-left. Direction and locale
        // are set before the layout is inflated.
        if (viewModel.getLocale() == "en") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            SdkUtils.setAppLocale(applicationContext, "en")
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            SdkUtils.setAppLocale(applicationContext, "ar")
        }

        binding = BannerBindingInflater.inflate(
            this@MainActivity, R.layout.activity_main
        ) as ActivityMainBinding

        val extras = intent.extras
        val value = extras?.get("LINK")
        if (value != null) {
            val urlDynamicLink = value.toString()
            val parsedLink = Uri.parse(urlDynamicLink)
            val newUrl = parsedLink.toString()
            Adjust.appWillOpenUrl(parsedLink, applicationContext)
            // Links matching either host fragment get an extra load coroutine, in addition to the
            // scheme handling below.
            if (urlDynamicLink.contains("click.e", true) || urlDynamicLink.contains("ut7q.adj.st", true)) {
                lifecycleScope.launch(
                    block = LaunchLoadCoroutine(this@MainActivity, urlDynamicLink, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            // Only http and https links go to bannerLiveData. Any other scheme is posted as a
            // string to errorLiveData.
            if (parsedLink.scheme == "http" || parsedLink.scheme == "https") {
                viewModel.bannerLiveData.j(parsedLink)
                // "women.html" must be tested before "men.html" because "women.html" also contains
                // "men.html". Reversing the order would log women's links as men's landing.
                if (newUrl.contains("women.html", true)) {
                    viewModel.configurationRepository.trackLanding("mobileapp_landing_women")
                } else if (newUrl.contains("men.html", true)) {
                    viewModel.configurationRepository.trackLanding("mobileapp_landing_men")
                } else if (newUrl.contains("kids.html", true)) {
                    viewModel.configurationRepository.trackLanding("mobileapp_landing_kids")
                }
            } else {
                viewModel.errorLiveData.j(newUrl)
            }
        }
        val mainContainer = binding.root
        SdkUtils.configureStatusBar(this@MainActivity, mainContainer)
        // On a fresh start the tabs are built here. After recreation, onRestoreInstanceState
        // builds them instead, once the bottom bar has its saved selected item back.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        lifecycleScope.launch(
            block = MainActivityLoadCoroutine(this@MainActivity, null) as suspend CoroutineScope.() -> Unit
        )
        val remoteConfigManager = RemoteConfigManager.getInstance()
        remoteConfigManager.fetchConfig()
            .thenOnSuccess(remoteConfigManager.executor, ActivateContinuation(remoteConfigManager))
            .addCompleteListener(
                RemoteConfigFetchListener(6, remoteConfigManager, emptyList<Any>(), this@MainActivity)
            )
        Glide.c(applicationContext).b()
        try {
            val fetchTask = RemoteConfigManager.getInstance().fetchConfig()
            val configListener = ViewModelConfigListener(viewModel, 7)
            fetchTask.addResultListener(androidx.compose.ui.graphics.colorspace.a_2(configListener, 6))
        } catch (e: Exception) {
        }
        RemoteConfigManager.getInstance().activateConfig()
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = CartCountCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
        fetchDataOrRetry()
        // The counter is reset to 0 before the collection coroutine starts, so no count from an
        // earlier session is shown.
        cartManager.counter.value = 0
        lifecycleScope.launch(
            block = CartCollectionStarter(this@MainActivity, null) as suspend CoroutineScope.() -> Unit
        )
        observeViewModelData()
        observeCartCount()
        ConfigDatabaseRef.getInstance().getReference("forceUpdate")
            .addValueListener(RemoteConfigListener(this@MainActivity, 2))
        val myRef = ConfigDatabaseRef.getInstance().getReference("configuration")
        val child = myRef.child("muse_enable")
        val e = RemoteConfigListener(this@MainActivity, 3)
        val singleValueListener = SingleValueListener(child, e)
        val queryDescriptor = QueryDescriptor(child.path, child.params)
        child.addEventRegistration(DualModeDelegate(child.repo, singleValueListener, queryDescriptor))
        initReadTabbyData()
        readAndroidConfig()
        initReadTamaraData()
        readStoreCreditConfig()
        val remoteConfigManagerNew = RemoteConfigManager.getInstance()
        remoteConfigManagerNew.fetchConfig().addResultListener(
            androidx.compose.ui.graphics.colorspace.a_2(MainActivityCallbacks(this@MainActivity, 5), 4)
        )
        RemoteConfigManager.getInstance().activateConfig()
        val myTokenRef = ConfigDatabaseRef.getInstance().getReference(BANNER_CONFIG_NODE)
        myTokenRef.addValueListener(RemoteConfigListener(this@MainActivity, 0))
        val currencyRef = ConfigDatabaseRef.getInstance().getReference(BANNER_CONFIG_NODE)
        val currencyChild = currencyRef.child("android")
        currencyChild.addValueListener(RemoteConfigListener(this@MainActivity, 1))
        saveDeviceId()
        viewModel.viewModelScope.launch(
            block = ConditionalFetchCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
        )

        val isUserLoggedIn: LogInUserResponse? = viewModel.registerRepository.prefRepository.getLoggedInUser()
        isUserLoggedIn?.id
        isUserLoggedIn?.email
        AnalyticsEvents.setUserProperties(
            isUserLoggedIn,
            viewModel.userId,
            viewModel.getLocale(),
            viewModel.country?.name,
            viewModel.userType,
            viewModel.userSegment,
            viewModel.configurationRepository.storeCode,
            AppUtils.genderFromLandingKey(
                viewModel.landingPage
            )

        )
        if (!viewModel.isLoggedIn) {
            val savedTimeStamp = viewModel.registerRepository.prefRepository.sharedPreferences.getLong(
                "key_bearer_token_timestamp", 0L
            )
            val currentDate = Date(System.currentTimeMillis())
            val diffInMillis: Long = (currentDate.time - savedTimeStamp)
            // whole days since the bearer token timestamp was saved
            val hoursDiff = (diffInMillis / (1000 * 60 * 60) / 24).toInt()
            // The coroutine is launched only for a logged-out user whose timestamp is 45 or more
            // days old. Every other path posts 1 straight to cartCountLiveData.
            if (hoursDiff >= 45) {
                lifecycleScope.launchWhenCreated(
                    MainActivityObserveCoroutine(this@MainActivity, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                viewModel.cartCountLiveData.j(1)
            }
        } else {
            viewModel.cartCountLiveData.j(1)
        }
        viewModel.cartCountLiveData.observe(
            this@MainActivity,
            LiveDataObserver(MainActivityCallbacks(this@MainActivity, 4))
        )

        val dynamicYieldRemoteConfigManager = RemoteConfigManager.getInstance()
        dynamicYieldRemoteConfigManager.fetchConfig().addResultListener(
            androidx.compose.ui.graphics.colorspace.a_2(
                RemoteConfigUpdateListener(4, this@MainActivity, dynamicYieldRemoteConfigManager),
                5
            )
        )
        dynamicYieldRemoteConfigManager.activateConfig()

        viewModel.viewModelScope.launch(
            block = DynamicYieldIdentifyTask(viewModel, null) as suspend CoroutineScope.() -> Unit
        )

        viewModel.state.observe(this@MainActivity, LiveDataObserver(MainActivityCallbacks(this@MainActivity, 3)))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onBackPressed() {
        val fragment = navSelection
        val controller = fragment?.value
        // navSelection stays null until setupBottomNavigation runs. The safe calls then fall
        // through to the default back handling.
        if (controller?.currentDestination?.id == (R.id.webPaymentFragment)) {
            // On the web payment screen, back is passed to the view model as an event instead of
            // popping the stack.
            viewModel.eventLiveData.j(true)
        } else if (controller?.currentDestination?.id == (R.id.orderSuccessFragment)) {
            // back is ignored on the order success screen
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 198) {
            // Result codes other than OK and CANCELED are ignored.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val liveData = viewModel.promoLiveData
                    val creator: Parcelable.Creator<PaymentDataHolder> = PaymentDataHolder.CREATOR
                    val paymentData = data?.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")
                    // rebuild the PaymentData parcel from the raw bytes of the extra
                    val parsedPaymentData = paymentData?.let {
                        ParcelChecks.checkNotNull(creator)
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(it, 0, it.size)
                        // unmarshall leaves the read position at the end of the data. Without
                        // rewinding to 0, createFromParcel would read nothing valid.
                        parcel.setDataPosition(0)
                        val result = creator.createFromParcel(parcel)
                        // The parcel goes back to the pool once the object is built. It must not
                        // be used after this.
                        parcel.recycle()
                        result
                    }
                    val inputJSON = parsedPaymentData?.jsonData

                    // The token sits at paymentMethodData.tokenizationData.token. That token is
                    // itself a JSON string, so it is parsed a second time to get an object.
                    val PaymentMethodData =
                        JsonParser2.parseString(inputJSON).getAsJsonObject().get("paymentMethodData").getAsJsonObject()
                    val tokenizationData =
                        JsonParser2.parseString(PaymentMethodData.get("tokenizationData").toString()).getAsJsonObject()
                    val token = JsonParser2.parseString(tokenizationData.get("token").getAsString())
                    val finalID = token.getAsJsonObject()
                    liveData.j(finalID)
                }
                Activity.RESULT_CANCELED -> {
                    viewModel.eventLiveData.j(true)
                }
            }
        }
    }

    override fun onStart() {
        var moEInAppHelper = InAppHelperProvider.getInstance()
        var moengageSdkInstance = DefaultSdkInstanceHolder.defaultInstance
        // With no default SDK instance, the in-app helper only logs. Otherwise the SDK's state
        // manager is told this activity started, before super.onStart.
        if (moengageSdkInstance == null) {
            Logger2.print(SdkLogger.defaultLogger, 0, null, null, InAppLogMessage(moEInAppHelper, 0), 7)
        } else {
            var sdkActivityManager =
                InstanceRegistry.getStateManager(moengageSdkInstance)
            sdkActivityManager.onActivityStarted(this@MainActivity)

        }

        super.onStart()
    }

    override fun onStop() {
        // Leaving the screen always sets the muse toggle flag back to true.
        viewModel.isMuseToggleOn = true
        super.onStop()
    }

    /**
     * This returns false when no tab is selected yet or the controller cannot navigate up.
     */
    override fun onSupportNavigateUp() = navSelection?.value?.navigateUp() == true

    var navSelection: MutableLiveData<NavigationController>? = null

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
        val newNavSelection = MutableLiveData<NavigationController>()
        val startingNavDestinationId = Ref.IntRef()
        topLevelDestinations.forEachIndexed { index, topGraph ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment = SdkUtils.findOrAddNavHostFragment(fm, fragmentTag, topGraph)
            val graphId = navHostFragment.navController.graph.id
            // The first graph, home, is the start tab. Back-stack handling returns to it.
            if (index == 0) {
                startingNavDestinationId.element = graphId
            }

            navigationGraphs.put(graphId, fragmentTag)
            // Only the host that matches the selected item stays attached, and only index 0
            // becomes the primary navigation fragment. commitNow applies each change before the
            // next loop step and before the listeners read fragment state.
            if (containerView.selectedItemId == graphId) {
                newNavSelection.j(navHostFragment.navController)

                val isPrimaryNavFragment = index == 0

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

        // These Ref holders are shared with the listeners below, so a tab switch there updates the
        // same values.
        val previousFragment = Ref.ObjectRef<String?>()
        previousFragment.element =
            navigationGraphs.get(containerView.selectedItemId)

        val firstFragmentTag = navigationGraphs.get(
            startingNavDestinationId.element
        )
        val isOnFirstFragment = Ref.BooleanRef()
        isOnFirstFragment.element = previousFragment.element == firstFragmentTag

        val navListener = BottomNavSelectListener(
            fm, navigationGraphs, previousFragment,
            firstFragmentTag, isOnFirstFragment,
            newNavSelection
        )
        containerView.setOnNavigationItemSelectedListener(navListener)
        containerView.setOnNavigationItemReselectedListener(
            androidx.compose.foundation.text.c_2(
                23,
                navigationGraphs,
                fm
            )
        )
        // This second pass gives every graph a chance to handle a deep link in the launch intent.
        // A graph that handles it becomes the selected tab.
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
        // navSelection is published only after all listeners are attached.
        navSelection = newNavSelection

        val continueObserver = MainActivityCallbacks(this@MainActivity, 0)
        newNavSelection.observe(this@MainActivity, LiveDataObserver(continueObserver))
        val reselectListener =
            SyncRefreshListener(this@MainActivity, 1)
        binding.bottomNavigation.setOnNavigationItemReselectedListener(reselectListener)
    }


    fun updateCartCount(badgeCount: Int) {
        binding.cartBadge.setCount(badgeCount)
    }

    fun observeViewModelData() {
        viewModel.museToggleState.observe(
            this@MainActivity,
            LiveDataObserver(MainActivityCallbacks(this@MainActivity, 1))
        )
        viewModel.cartLiveData.observe(this@MainActivity, LiveDataObserver(CartTotalHandler(this@MainActivity)))
    }

    /**
     * Any touch hides the soft keyboard while a view has focus. The event is still dispatched
     * normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm: InputMethodManager =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * This is the same "configuration" node that the other readers name as a literal.
         */
        internal const val BANNER_CONFIG_NODE = "configuration"
    }
}
