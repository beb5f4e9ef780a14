// Stands in for appcompat 1.6's API-33 helper of AppCompatDelegate (Api33Impl): the platform's per-app
// locales, through the "locale" service (android.app.LocaleManager).
package app.lifecycle

import android.app.LocaleManager
import android.os.LocaleList

internal object LocaleManagerApi {

    fun getApplicationLocales(localeManager: Any): LocaleList =
        (localeManager as LocaleManager).applicationLocales

    fun setApplicationLocales(localeManager: Any, locales: LocaleList) {
        (localeManager as LocaleManager).applicationLocales = locales
    }
}
