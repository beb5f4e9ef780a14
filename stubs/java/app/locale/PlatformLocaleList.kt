// Stands in for androidx.core's LocaleListPlatformWrapper (package-private in the library): a locale
// list backed by the platform's LocaleList.
package app.locale

import android.os.LocaleList

class PlatformLocaleList(val localeList: LocaleList)
