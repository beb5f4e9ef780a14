// Stands in for src/main/java/app/databinding/ValueWrapper.kt, whose rule matchers need the messaging
// SDK's evaluator values and in-app widget meta, which the tree doesn't hold; the rest as it is.
package app.databinding

import android.view.View
import app.push.PushProvider
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import retrofit2.Converter
import okhttp3.ResponseBody
import com.google.gson.stream.JsonToken

/**
 * Holds a [type] tag with up to two values; depending on how it was built it converts response
 * bodies or describes its values.
 */
open class ValueWrapper(
    @JvmField val type: Int,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
) : Converter<ResponseBody, Any?> {
    // Constructor for type 2
    constructor(attrName: String, attrValue: String) : this(2, attrName, attrValue)

    // Constructor for type 1
    constructor(view: View, textView: MaterialTextView) : this(1, textView, view)

    final override fun convert(input: ResponseBody): Any? {
        val parser = data as Gson
        val stringReader = input.charStream()
        val jsonReader = parser.newJsonReader(stringReader)
        // Leniency follows the wrapped parser's setting.

        try {
            val result = (extra as TypeAdapter<*>).read(jsonReader)
            // Content after the first value is rejected, so a body holding two JSON values fails
            // instead of returning only the first.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed on every path, including read errors and the not-fully-consumed
            // error.
            input.close()
        }
    }

    final override fun toString(): String {
        // Types other than 2 and 5 fall back to the default object string.
        return when (type) {
            2 -> "DeviceAttribute(name='${data as String?}', value='${extra as String?}')"
            5 -> "Token(pushToken='${data as String?}', service=${extra as PushProvider?})"
            else -> super.toString()
        }
    }
}
