// Stands in for appcompat 1.6's per-app-locale state of AppCompatDelegate, which the build's appcompat
// 1.3.1 lacks: the live delegates (1.3.1 keeps them in a private set), the app locales stored below
// API 33 and whether the stored locales were synced with the platform's.
package app.lifecycle

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.locale.LocaleListHolder
import java.lang.ref.WeakReference

internal object CompatDelegate {

    /** The delegates of the app's live activities, read from appcompat's own set under its lock. */
    val activeDelegates: List<WeakReference<AppCompatDelegate>>
        get() {
            val lock = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegatesLock")
                .apply { isAccessible = true }.get(null)!!
            val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
                .apply { isAccessible = true }.get(null) as Collection<*>
            return synchronized(lock) {
                delegates.map {
                    @Suppress("UNCHECKED_CAST")
                    it as WeakReference<AppCompatDelegate>
                }
            }
        }

    /** The app locales set through the delegate below API 33; none are set in this build. */
    @Volatile
    var storedAppLocales: LocaleListHolder? = null

    /** Set once the stored app locales were synced with the platform's. */
    @Volatile
    var localesSynced: Boolean = false
}

/**
 * appcompat 1.6's AppCompatDelegate.getContextForDelegate(): the context of the activity or dialog
 * the delegate serves (1.3.1's delegate keeps it in its package-private mContext).
 */
internal fun AppCompatDelegate.contextForDelegate(): Context? {
    var type: Class<*>? = javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == "mContext" }
        if (field != null) return field.apply { isAccessible = true }.get(this) as Context?
        type = type.superclass
    }
    return null
}
