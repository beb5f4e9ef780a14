// Stands in for appcompat 1.6's API-24 helper of AppCompatDelegate (Api24Impl): a platform locale list
// from comma-separated language tags.
package app.lifecycle

import android.os.LocaleList

internal object LocaleListApi {

    fun forLanguageTags(tags: String): LocaleList = LocaleList.forLanguageTags(tags)
}
