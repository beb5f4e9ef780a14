/*
 * Prints SDK logs to logcat, with printLog choosing the priority from the level. appendLogData
 * flattens key-value data into the text, and debug and verbose messages are split into pieces. The
 * file also holds the shared Json instance, which JsonConfigurer sets up.
 */
package app.logging

import android.util.Log
import kotlinx.serialization.json.Json
import logmodel.LogData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

internal object LogUtils {

    val json: Json = Json(builderAction = JsonConfigurer)

    /**
     * Each item appends "{ key: value} ", so message "m" with key a and value 1 gives "m{ a: 1} ".
     */
    fun appendLogData(legacyString: String, logData: List<LogData>): String {
        var legacyStringCopy = legacyString
        logData.forEach { logItem ->
            legacyStringCopy += "{ " + logItem.key + ": " + logItem.value + "} "
        }
        return legacyStringCopy
    }

    /**
     * Only SerializationException is caught; it is logged and obj.toString() is returned. Other throwables propagate.
     */
    fun <T> serializeSafely(serializer: KSerializer<T>, obj: T): String =
        try {
            json.encodeToString(serializer, obj)
        } catch (exception: SerializationException) {
            SdkLogger.coreLogger.log(
                level = 1,
                throwable = exception,
                message = LogUtilSerializationMessage
            )
            obj.toString()
        }

    fun printLog(
        level: Int,
        tag: String,
        subTag: String,
        message: String,
        throwable: Throwable?
    ) {

        // A non-blank subtag is prefixed to the message with a space between them.
        val localMessage =
            if (subTag.isNotBlank()) subTag + " " + message else message

        // The blank test uses message rather than localMessage, so a blank message is skipped even
        // when a subtag is present.
        if (message.isBlank()) return

        // Levels map as 1 error, 2 warn, 3 info, 4 debug and 5 verbose. Any other level prints
        // nothing.
        when (level) {
            1 ->
                if (throwable != null) {
                    Log.e(tag, localMessage, throwable)
                } else {
                    Log.e(tag, localMessage)
                }

            2 ->
                Log.w(tag, localMessage)

            3 ->
                Log.i(tag, localMessage)

            4 -> {
                printLongLog(Log.DEBUG, tag, localMessage)
            }

            5 -> {
                printLongLog(Log.VERBOSE, tag, localMessage)
            }
        }
    }

    fun printLongLog(
        priority: Int,
        tag: String,
        message: String
    ) {

        // Long messages are cut into 4000-character pieces, so a 9000-character message prints as
        // 4000, 4000 and 1000.
        val bulletSize = 4000
        var remainingMessage = message

        // Split into chunks of bulletSize characters
        while (remainingMessage.length > bulletSize) {
            val chunk = remainingMessage.substring(0, bulletSize)
            remainingMessage = remainingMessage.substring(bulletSize)

            // Print the bullet
            Log.println(priority, tag, chunk)
        }

        // Print the remaining message
        Log.println(priority, tag, remainingMessage)
    }
}
