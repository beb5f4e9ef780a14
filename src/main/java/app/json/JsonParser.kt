package app.json

import com.google.gson.Gson

/** Reads JSON text into a model class with Gson. */
class JsonParser {
    fun <T> fromJson(type: Class<T>, json: String): T = Gson().fromJson(json, type)
}
