/*
 * Handles Firebase Realtime Database value events and copies selected child values into the
 * shared-preferences cache, with kind choosing which node layout is expected. Every branch except
 * 3 returns early when the snapshot holds no data. It then scans the children for specific keys
 * and writes or removes one preference per match. Branches 3 and 4 match the child whose key is
 * the current country's store code. Branch 5 and the else branch take that store's entry from an
 * enable_countries map and cache it as pretty-printed JSON. Branch 2 shows a non-cancellable
 * update dialog.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.TabbyConfigTypeToken
import com.garnelia.levelshoes.ui.TamaraConfigTypeToken
import com.google.gson.GsonBuilder
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * kind values 0 to 6 each select one branch below, and any other value, negative ones included,
 * falls through to the else branch.
 */
class RemoteConfigListener(private val activity: MainActivity, private val kind: Int) :
    ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {

        when (kind) {
            // Only the ksa_url_key child is cached. Its value is cast to a nullable String, and
            // writing null through the editor removes the preference instead of storing an empty
            // value.
            0 -> { // key_kpop_values
                if (!snapshot.exists()) return
                for (child in snapshot.children) {
                    if (child.key == "ksa_url_key") {
                        activity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                            .putString(
                                "key_kpop_values", child.value as String?
                            ).apply()
                    }
                }
            }

            1 -> { // ksaatpcheck
                if (!snapshot.exists()) return
                for (child in snapshot.children) {
                    if (child.key == "ksaatpcheck") {
                        // the value is read but not stored
                        activity.viewModel
                        child.value as Boolean
                    }
                }
            }

            2 -> { // playstoreVersion
                if (!snapshot.exists()) return
                for (child in snapshot.children) {
                    if (child.key == "playstoreVersion") {
                        // The version is stored as a string and parsed here. For example, "400"
                        // gives 400, which passes the check below and opens the dialog, while
                        // "386" gives 386 and shows nothing.
                        val latestVersion = (child.value as String).toInt()
                        // prompt for an update when the store has a newer build
                        if (latestVersion > 386) {
                            // Skipping the dialog while the activity is finishing keeps it from
                            // being attached to a window that is going away.
                            if (!activity.isFinishing) {
                                val vm = activity.viewModel
                                val message = vm.getLocalizedString(
                                    activity.applicationContext,
                                    StringKeys.FORCE_UPDATE
                                )
                                // show() returns the dialog itself, so setCancelable(false)
                                // applies to the visible dialog. Back presses and outside taps
                                // then leave it open, and the positive button, handled by
                                // StoreRedirectListener, is the way out.
                                AppUtils.createMessageDialogBuilder(
                                    activity,
                                    message,
                                    vm.getLocalizedString(
                                        activity.applicationContext,
                                        StringKeys.NEW_VERSION_AVAILABLE
                                    )
                                )
                                    .setPositiveButton(
                                        vm.getLocalizedString(
                                            activity.applicationContext,
                                            StringKeys.GET_NEW_VERSION
                                        ),
                                        StoreRedirectListener(activity, 0)
                                    ).show()
                                    .setCancelable(false)
                            }
                        }
                    }
                }
            }

            3 -> { // key_muse_firebase_flag
                val vm = activity.viewModel
                // If country is null, storeCode is null, no child key matches, and the stored flag
                // keeps its previous value.
                val storeCode = vm.country?.storeCode

                // This branch has no exists() check. An empty snapshot has no children, so find
                // returns null and nothing is written.
                snapshot.children
                    .find { it.key == storeCode }
                    ?.let { child ->
                        val enabled = (child.value as? Boolean) ?: false
                        vm.configurationRepository.appCache.cachePrefs.edit()
                            .putBoolean("key_muse_firebase_flag", enabled).apply()
                    }
            }

            4 -> { // key_store_credit_flag
                if (!snapshot.exists()) return
                for (child in snapshot.children) {
                    val key = child.key
                    // Only the child keyed by the current store code is considered. If its value
                    // is null, the cast to Boolean throws, and the catch removes the cached flag
                    // rather than leaving a stale one.
                    if (key != null && key == activity.viewModel.country?.storeCode) {
                        try {
                            val value = child.value as Boolean
                            activity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                                .putBoolean("key_store_credit_flag", value).apply()
                        } catch (e: NullPointerException) {
                            activity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                                .remove("key_store_credit_flag").apply()
                        }
                    }
                }
            }

            5 -> { // key_tabby_data_values
                if (!snapshot.exists()) return
                for (child in snapshot.children) {
                    if (child.key == "enable_countries") {
                        try {
                            // enable_countries is expected to map store codes to nested maps. A
                            // store code missing from it yields null, and the cast of that null
                            // lands in the catch below.
                            val mapData = child.value as HashMap<*, *>
                            val vm = activity.viewModel
                            val map =
                                mapData[vm.configurationRepository.getStoreCode()] as HashMap<*, *>
                            val json = GsonBuilder()
                                .enableComplexMapKeySerialization()
                                .setPrettyPrinting()
                                .create()
                            // The nested map is serialized with the type from
                            // TabbyConfigTypeToken, so the cached string is JSON that later
                            // readers can parse back with that type.
                            val data = json.toJson(map, TabbyConfigTypeToken().type)
                            activity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                                .putString("key_tabby_data_values", data).apply()
                        } catch (e: NullPointerException) {
                            activity.viewModel.registerRepository.appCache.cachePrefs.edit()
                                .remove("key_tabby_data_values").apply()
                        }
                    }
                }
            }

            // The two children are handled independently. If either is absent from the snapshot,
            // its cached value from an earlier event stays in place.
            6 -> { // tabby_info_ar / tabby_info_en
                if (!snapshot.exists()) return
                for (child in snapshot.children) {
                    if (child.key == "tabby_info_ar") {
                        val arUrl = child.value as String
                        activity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                            .putString("key_learn_more_tabby_data_values_arabic", arUrl).apply()
                    }
                    if (child.key == "tabby_info_en") {
                        val enUrl = child.value as String
                        activity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                            .putString("key_learn_more_tabby_data_values", enUrl).apply()
                    }
                }
            }

            else -> { // key_tamara_data_values
                if (!snapshot.exists()) return
                for (child in snapshot.children) {
                    if (child.key == "enable_countries") {
                        try {
                            val map = child.value as HashMap<*, *>
                            val vm = activity.viewModel
                            val storeKey = vm.configurationRepository.getStoreCode()

                            // As in branch 5, the entry for the current store code is taken from
                            // enable_countries, and a missing entry makes the cast fail into the
                            // catch.
                            val arrayMap = map[storeKey] as HashMap<*, *>

                            val json = GsonBuilder()
                                .enableComplexMapKeySerialization()
                                .setPrettyPrinting()
                                .create()
                            val data = json.toJson(arrayMap, TamaraConfigTypeToken().type)

                            activity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                                .putString("key_tamara_data_values", data).apply()
                        } catch (e: NullPointerException) {
                            activity.viewModel.registerRepository.appCache.cachePrefs.edit()
                                .remove("key_tamara_data_values").apply()
                        }
                    }
                    // The info URL is checked in the same pass over the children, so it is cached
                    // even when the enable_countries entry fails.
                    if (child.key == "tamara_info_url") {
                        val value = child.value as String
                        activity.viewModel.configurationRepository.appCache.cachePrefs.edit()
                            .putString("key_learn_more_tamara_data_values", value).apply()
                    }
                }
            }
        }
    }

    /**
     * Nothing is written or removed on cancellation, so values cached by earlier events remain in
     * the preferences.
     */
    override fun onCancelled(error: DatabaseError) {

    }
}
