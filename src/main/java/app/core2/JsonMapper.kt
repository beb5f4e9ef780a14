package app.core2

import com.google.gson.Gson

/**
 * Converts objects to and from JSON text with Gson.
 */
class JsonMapper(private val gson: Gson = Gson()) {

    fun toJson(value: Any?): String? = gson.toJson(value)

    /** Null text gives null. */
    fun <T> fromJson(type: Class<T>, json: String?): T? = if (json == null) null else gson.fromJson(json, type)
}
