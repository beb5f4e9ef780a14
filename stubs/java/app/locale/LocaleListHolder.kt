// Stands in for androidx.core's LocaleListCompat as appcompat 1.6 reaches it (its constructor and the
// list it wraps are private to the library): a locale list over its implementation.
package app.locale

import android.os.LocaleList

class LocaleListHolder(val impl: Any) {

    companion object {
        /** The empty locale list. */
        @JvmField
        val EMPTY = LocaleListHolder(PlatformLocaleList(LocaleList.getEmptyLocaleList()))
    }
}
