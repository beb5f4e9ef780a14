// Stands in for appcompat 1.6's AppLocalesStorageHelper (not in the build's appcompat 1.3.1): the app
// locales that appcompat stores in the app's files below API 33.
package app.storage

import android.content.Context
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.FileNotFoundException

object LocaleStorage {

    private const val FILE_NAME = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"

    /**
     * The stored language tags, comma-separated, from the application_locales attribute of the
     * file's locales tag; empty when nothing is stored, and then the file is deleted.
     */
    fun readLocales(context: Context): String {
        val stream = try {
            context.openFileInput(FILE_NAME)
        } catch (e: FileNotFoundException) {
            return ""
        }
        var tags = ""
        try {
            stream.use {
                val parser = Xml.newPullParser()
                parser.setInput(it, "UTF-8")
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG && parser.name == "locales") {
                        tags = parser.getAttributeValue(null, "application_locales") ?: ""
                        break
                    }
                }
            }
        } catch (e: Exception) {
            tags = ""
        }
        if (tags.isEmpty()) context.deleteFile(FILE_NAME)
        return tags
    }
}
