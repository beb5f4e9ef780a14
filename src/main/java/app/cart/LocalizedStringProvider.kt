/*
 * Finds a text by preference key in the English or Arabic preference store, depending on the
 * selected language. If the key is not stored, it falls back to the Android string resource.
 */
package app.cart

import android.content.Context
import app.cache.PreferenceCache
import javax.inject.Inject

class LocalizedStringProvider @Inject constructor(
    private val appCache: PreferenceCache
) {

    fun getLocalizedString(context: Context, stop: Pair<Int, String>): String {
        // Only an exact "en" selects the English store. Every other value, including null, reads
        // the Arabic store.
        return if (appCache.getSelectedLanguage() == "en") {
            // second is the preference key, first the fallback string resource
            appCache.enPrefs.getString(stop.second, null) ?: context.getString(stop.first)
        } else {
            appCache.arPrefs.getString(stop.second, null) ?: context.getString(stop.first)
        }
    }
}
