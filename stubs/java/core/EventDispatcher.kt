package core

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Stand-in for the messaging SDK's core utilities (the SDK is not served by any
// registry); only the members the app calls.
object EventDispatcher {

    /** True when the whole text is an ISO-8601 date, with or without time and zone. */
    @JvmStatic
    fun isValid(text: String): Boolean = IsoDates.parse(text) != null

    /** JSON text indented for reading; other text as it is. */
    @JvmStatic
    fun format(text: String): String =
        try {
            org.json.JSONObject(text).toString(4)
        } catch (e: org.json.JSONException) {
            text
        }

    /** The version of the SDK's core. */
    @JvmStatic
    fun sdkVersion(): String = "1.0.0"

    /** The application's context, the one that outlives [context]. */
    @JvmStatic
    fun getAppContext(context: android.content.Context): android.content.Context = context.applicationContext

    /**
     * Whether a test in-app's size is checked against the screen before it shows: in a debuggable build, where test
     * in-apps are shown to the app's developers.
     */
    @JvmStatic
    fun shouldCheckInAppBounds(context: android.content.Context): Boolean =
        context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** True on the app's main thread. */
    @JvmStatic
    fun isMainThread(): Boolean = android.os.Looper.myLooper() == android.os.Looper.getMainLooper()
}

internal object IsoDates {

    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )

    /** The instant of the text, read as UTC when it names no zone; null unless all of it matches. */
    fun parse(text: String): java.util.Date? {
        val trimmed = text.trim()
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            val position = ParsePosition(0)
            val date = format.parse(trimmed, position)
            if (date != null && position.index == trimmed.length) {
                return date
            }
        }
        return null
    }
}
