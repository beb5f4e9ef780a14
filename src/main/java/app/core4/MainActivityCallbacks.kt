/*
 * Handles activity-level callbacks by the kind number fixed at construction, with one kind per
 * instance. Each kind casts the single argument to the type it expects, so a wrong argument type
 * throws. Kind 4 runs startup wiring: it loads data, starts observers, attaches Firebase Realtime
 * Database listeners and fetches Remote Config. It also builds new instances of this class for
 * kinds 5 and 6 to handle the fetch result and the guest flag. Other kinds adjust bottom
 * navigation, the cart badge, saved filter and landing state, or the session.
 */
package app.core4

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import analytics.EcommerceAnalytics
import app.analytics4.AppUtils
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garnelia.levelshoes.ui.MainActivity
import kotlinx.coroutines.launch

class MainActivityCallbacks(
    private val MainActivity: MainActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val navController = p1 as NavController
                this.MainActivity.viewModel.clearSavedValue("appliedFilter")
                this.MainActivity.viewModel.isLandingLoaded = false
            }

            1 -> {
                val isSet = p1 as Boolean
                if (isSet) {
                }
            }

            2 -> {
                val selectedTab = p1 as Int?
                if (selectedTab != null) {
                    // When the requested tab is already selected, navigation goes through
                    // navSelection's controller, and a null navSelection or value makes this do
                    // nothing. Otherwise changing selectedItemId switches tab.
                    if (this.MainActivity.binding.bottomNavigation.selectedItemId == selectedTab) {
                        this.MainActivity.navSelection?.value?.navigate(selectedTab, null)
                    } else {
                        this.MainActivity.binding.bottomNavigation.selectedItemId = selectedTab
                    }
                }
            }

            3 -> {
                // Kind 3 needs a non-null Int, and a null argument throws on the cast.
                this.MainActivity.updateCartCount(p1 as Int)
            }

            4 -> {
                // The tab is nullable here, so null or any value other than 1 or 2 does nothing.
                val tab = p1 as Int?
                if (tab == 1) {
                    this.MainActivity.fetchDataOrRetry()
                    this.MainActivity.observeViewModelData()
                    this.MainActivity.observeCartCount()
                    // The same listen helper is used with RemoteConfigListener kinds 2, 0 and 1,
                    // for forceUpdate, configuration and configuration/android respectively.
                    FirebaseDatabase.getInstance()
                        .getReference("forceUpdate")
                        .let { this.MainActivity.listen(it,
                            RemoteConfigListener(this.MainActivity, 2)
                        ) }
                    this.MainActivity.initReadTabbyData()
                    this.MainActivity.readAndroidConfig()
                    this.MainActivity.initReadTamaraData()
                    this.MainActivity.readStoreCreditConfig()
                    val remoteConfigCallback = MainActivityCallbacks(this.MainActivity, 5)
                    // The completion listener hands the fetch task to a kind 5 instance, which
                    // ignores the task and reads Remote Config directly. activate is called right
                    // away, without waiting for the fetch.
                    FirebaseRemoteConfig.getInstance().fetch()
                        .addOnCompleteListener { remoteConfigCallback(it) }
                    FirebaseRemoteConfig.getInstance().activate()
                    FirebaseDatabase.getInstance()
                        .getReference("configuration")
                        .let { this.MainActivity.listen(it,
                            RemoteConfigListener(this.MainActivity, 0)
                        ) }
                    FirebaseDatabase.getInstance()
                        .getReference("configuration")
                        .child("android")
                        .let { this.MainActivity.listen(it,
                            RemoteConfigListener(this.MainActivity, 1)
                        ) }
                    this.MainActivity.saveDeviceId()
                    val viewModel = this.MainActivity.viewModel
                    // conditionalFetchCoroutine runs in the view model's scope, so it is tied to
                    // the view model's lifetime rather than the activity's.
                    viewModel.viewModelScope.launch {
                        conditionalFetchCoroutine(viewModel)
                    }

                    EcommerceAnalytics.setUserProperties(
                        this.MainActivity.viewModel.authToken,
                        this.MainActivity.viewModel.country?.name,
                        this.MainActivity.viewModel.getUserId(),
                        this.MainActivity.viewModel.userType,
                        this.MainActivity.viewModel.configurationRepository.getStoreLocale(),
                        AppUtils.genderFromLandingKey(this.MainActivity.viewModel.landingPage)
                    )

                    val guestFlagCallback = MainActivityCallbacks(this.MainActivity, 6)
                    // The activity is the lifecycle owner here. Each guestFlagState emission
                    // reaches the kind 6 instance, which the else branch handles.
                    this.MainActivity.viewModel.guestFlagState.observe(this.MainActivity) {
                        guestFlagCallback(it)
                    }
                }
                if (tab == 2) {
                    // Kind 4 with tab 2 rebuilds bottom navigation after a fixed one-second delay
                    // on the main looper. The posted action holds the activity until it runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        this.MainActivity.setupBottomNavigation()
                    }, 1000L)
                }
            }

            5 -> {
                val seasonDescriptionIds = FirebaseRemoteConfig.getInstance()
                    .getString("season_description_values")
                // Stores the season description string unchanged in cache preferences. apply
                // writes it asynchronously.
                this.MainActivity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                    .putString("key_season_description_ids", seasonDescriptionIds).apply()
                val minutesDeliveryType =
                    FirebaseRemoteConfig.getInstance().getString("minutes_delivery_type")
                // An empty value falls back to the fixed "7000". Otherwise the key is read a
                // second time and that value is passed on.
                if (minutesDeliveryType.isNotEmpty()) {
                    this.MainActivity.viewModel.setMinutesDeliveryType(
                        FirebaseRemoteConfig.getInstance()
                            .getString("minutes_delivery_type")
                    )
                } else {
                    this.MainActivity.viewModel.setMinutesDeliveryType("7000")
                }
            }

            else -> {
                // Every kind not listed, including 6 from the guest flag observer, expects a
                // non-null Boolean. True resets the cart badge to 0 and clears the session, and
                // false does nothing.
                val isSet = p1 as Boolean
                if (isSet) {
                    this.MainActivity.binding.cartBadge.setCount(0)
                    this.MainActivity.viewModel.registerRepository.clearUserSession()
                }
            }
        }
    }

}
