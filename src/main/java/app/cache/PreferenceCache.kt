package app.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.Content
import com.garnelia.levelshoes.data.models.Country
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.google.gson.Gson
import java.util.ArrayList
import javax.inject.Inject

class PreferenceCache @Inject constructor(context: Context) {

    val cachePrefs: SharedPreferences = context.getSharedPreferences("level_shoes_cache", Context.MODE_PRIVATE)
    val arPrefs: SharedPreferences = context.getSharedPreferences("strings_ar", Context.MODE_PRIVATE)
    val enPrefs: SharedPreferences = context.getSharedPreferences("strings_en", Context.MODE_PRIVATE)
    // The app cache preferences under the name the remote-config callback writes through
    val sharedPreferences: SharedPreferences get() = cachePrefs
    fun languageCode(): String = getLanguageCode()
    fun loginResponse(): LogInUserResponse? = getUserInformation()

    /**
     * Each landing-versions key is the prefix plus a gender key, e.g.
     * "key_cached_landing_versions_mobileapp_landing_men".
     */
    /** Clears the cached content (the landing pages); settings such as the language stay. */
    fun clear() = clearLandingCache()

    fun clearLandingCache() {
        val keysToRemove = arrayOf(
            KEY_CACHED_LANDING_VERSIONS + KEY_GENDER_MEN,
            KEY_CACHED_LANDING_VERSIONS + KEY_GENDER_WOMEN,
            KEY_CACHED_LANDING_VERSIONS + KEY_GENDER_KIDS,
            KEY_LANDING_DATA
        )
        // Each key gets its own edit and apply, so the removals are committed one at a time rather
        // than together.
        for (key in keysToRemove) cachePrefs.edit().remove(key).apply()
    }

    /**
     * Never null: an unset token reads as an empty string.
     */
    fun getAuthToken(): String = cachePrefs.getString(KEY_AUTH_TOKEN,"") ?: ""

    fun getDeviceId(): String = cachePrefs.getString(KEY_DEVICE_ID,"") ?: ""

    fun getCountry(): Country? {
        val countryToJson = cachePrefs.getString(KEY_COUNTRY, "")
        // A missing or empty stored string gives null and is not passed to Gson().fromJson.
        return if (countryToJson.isNullOrEmpty()) null else Gson().fromJson(
            countryToJson,Country::class.java)
    }

    /** The selected country, or null when none is stored. */
    fun currentCountry(): Country? = getCountry()

    /**
     * Falls back to the women landing key when no gender has been stored.
     */
    fun getGender(): String? = cachePrefs.getString(KEY_GENDER,KEY_GENDER_WOMEN)

    /**
     * The landing boxes saved by the last landing load, by gender key; null when none were saved.
     */
    fun getLandingData(): HashMap<String, ArrayList<Content>>? {
        val landingData = cachePrefs.getString(KEY_LANDING_DATA, "")
        return if (landingData.isNullOrEmpty()) null else Gson().fromJson(
            landingData, object : TypeToken<HashMap<String, ArrayList<Content>>>() {}.type)
    }
    fun getSelectedLanguage(): String = cachePrefs.getString(KEY_SELECTED_LANGUAGE, "") ?: ""

    /** The signed-in user as cached now, read afresh on each access. */
    val value: LogInUserResponse? get() = getUserInformation()

    fun getUserInformation(): LogInUserResponse? {
        val user = cachePrefs.getString(KEY_USER_INFORMATION,"")
        // Only null is excluded here, so an empty stored string is still passed to Gson().fromJson.
        return if (user != null) Gson().fromJson(user,LogInUserResponse::class.java) else null
    }

    @Suppress("UNCHECKED_CAST")
    fun getStoredPreOrderVPNs(): ArrayList<Any>? {
        val vpns = cachePrefs.getString(KEY_PRE_ORDER_VPNS,"") ?: ""
        // Nothing stored gives null, not an empty list.
        return if (vpns.isNotEmpty()) Gson().fromJson(vpns,
            object : TypeToken<ArrayList<Any>>() {}.type) as ArrayList<Any>? else null
    }

    fun saveAuthToken(token: String) {
        cachePrefs.edit().putString(KEY_AUTH_TOKEN, token).apply()
    }

    /**
     * Stored as JSON; null removes the stored user.
     */
    fun saveUserInformation(userInformation: LogInUserResponse?) {
        if (userInformation == null) {
            cachePrefs.edit().remove(KEY_USER_INFORMATION).apply()
        } else {
            cachePrefs.edit().putString(KEY_USER_INFORMATION, Gson().toJson(userInformation)).apply()
        }
    }

    fun savePreOrderVPNs(vpns: ArrayList<Any>) {
        cachePrefs.edit().putString(KEY_PRE_ORDER_VPNS, Gson().toJson(vpns)).apply()
    }

    fun clearPreOrderVPNs() {
        cachePrefs.edit().remove(KEY_PRE_ORDER_VPNS).apply()
    }

    /**
     * Signs the user out: the auth token and the stored user go, so the app is a guest again.
     */
    fun clearUserSession() {
        cachePrefs.edit().remove(KEY_AUTH_TOKEN).remove(KEY_USER_INFORMATION).apply()
    }

    /**
     * The code last sent for a password reset, which the reset request carries as its token.
     */
    fun getResetToken(): String = cachePrefs.getString(KEY_OTP, "") ?: ""

    fun isGuestUser(): Boolean {
        val user = getUserInformation()
        val id = user?.id
        // A guest is a user with no stored information, no id, or an id of zero or below.
        return id == null || id <= 0
    }

    fun isLoggedIn(): Boolean = !isGuestUser()

    /** The stored quote id of the bag, "" when none is stored. */
    fun getQuoteId(): String = cachePrefs.getString("key_quote_id", "") ?: ""

    /** This cache, for callers that reach the preferences through a repository. */
    val preferences: PreferenceCache
        get() = this

    fun getLanguageCode(): String = getSelectedLanguage()

    fun getLanguage(): String = getSelectedLanguage()

    fun getSelectedCountry(): Country? = getCountry()

    fun getLoggedInUser(): LogInUserResponse? = getUserInformation()

    fun getUser(): LogInUserResponse? = getUserInformation()

    fun getLogInUserResponse(): LogInUserResponse? = getUserInformation()

    /** The delivery zone chosen with the city; null until one is chosen. */
    fun getZoneId(): String? = cachePrefs.getString("key_zone_id", null)

    /** The city chosen for delivery, as its id and as its name; null until one is chosen. */
    fun getSelectedCityId(): String? = cachePrefs.getString("key_selected_city_id", null)

    fun getSelectedCity(): String? = cachePrefs.getString("key_selected_city", null)

    companion object CommonUtils {
        private const val KEY_DEVICE_ID = "key_device_id"
        private const val KEY_AUTH_TOKEN = "key_auth_token"
        private const val KEY_COUNTRY = "key_country"
        private const val KEY_USER_INFORMATION = "key_user_information"
        private const val KEY_PRE_ORDER_VPNS = "key_pre_order_vpn"
        private const val KEY_OTP = "key_otp"

        /**
         * Used only as a prefix joined to the gender keys in clearLandingCache.
         */
        private const val KEY_CACHED_LANDING_VERSIONS = "key_cached_landing_versions_"
        private const val KEY_LANDING_DATA = "key_landing_data"
        private const val KEY_GENDER_MEN = "mobileapp_landing_men"
        private const val KEY_GENDER_WOMEN = "mobileapp_landing_women"
        private const val KEY_GENDER_KIDS = "mobileapp_landing_kids"
        private const val KEY_GENDER = "key_gender"
        private const val KEY_SELECTED_LANGUAGE = "key_selected_language"

    }
}
