/*
 * Builds styled text for the order review screen and maps payment error responses to PaymentError
 * types. The address text has the name in semibold on its own line, then the address, phone and
 * email in regular style. Search highlighting formats a template with the term and styles every
 * case-insensitive match, and error mapping picks a type by the response reason.
 */
package app.orderreview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import com.google.gson.Gson
import app.payment.CartMismatch
import app.payment.PaymentError
import app.payment.GrandTotalMismatch
import app.payment.OutOfStock
import app.payment.Unknown
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.garnelia.levelshoes.data.models.outofstock.StockCheckResponse
import com.garnelia.levelshoes.data.models.payment.Reason
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse
import com.levelshoes.R
import java.util.IllegalFormatException

fun HomeDelivery.Address.buildAddressText(
    context: Context
): SpannableString {
    // An address with no model yields empty text, not even the name.
    val hostOfAddress = model ?: return SpannableString("")

    val addressBuilder = StringBuilder()
    addressBuilder.append(addressText)
    addressBuilder.append('\n')
    hostOfAddress.phone?.let {
        // The phone is wrapped in Unicode left-to-right embedding marks, so the plus sign and
        // digits keep their order inside right-to-left text; for example, code 971 and number
        // 501234567 read "+971 501234567".
        addressBuilder.append(
            "\u202a+" +
                    "${it.phoneCode} " +
                    "${it.phoneNumber}\u202c"
        )
        addressBuilder.append('\n')
    }
    // No newline follows the email, so the text ends with a line break only when the email is null
    // or empty.
    if (!hostOfAddress.email.isNullOrEmpty()) {
        addressBuilder.append(hostOfAddress.email)
    }
    val textSpannable = addressBuilder.toString()

    val addressHolder = SpannableStringBuilder()
    val start: Int = addressHolder.length
    addressHolder.append(name)
    val end: Int = addressHolder.length
    addressHolder.setSpan(
        TextAppearanceSpan(context, R.style.TextSemiBoldStyle),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    addressHolder.append("\n")
    val secondStart: Int = addressHolder.length
    addressHolder.append(textSpannable)
    val secondEnd: Int = addressHolder.length
    addressHolder.setSpan(
        TextAppearanceSpan(context, R.style.TextRegularStyle),
        secondStart,
        secondEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return SpannableString(addressHolder)
}

internal fun highlightSearchText(context: Context?, searchText: String, textToFormat: String): SpannableString {
    if (context == null) return SpannableString(textToFormat)

    val formattedText = try {
        // A template whose placeholders do not fit one string argument throws
        // IllegalFormatException and is returned unformatted, with no highlighting.
        String.format(textToFormat, searchText)
    } catch (e: IllegalFormatException) {
        return SpannableString(textToFormat)
    }

    val spannableString = SpannableString(formattedText)
    // Matching ignores case and resumes after each match, so spans never overlap; for example,
    // "ab" in "abABab" gets three spans. An empty term is skipped because it would match at every
    // index.
    var startIndex = if (searchText.isEmpty()) -1 else spannableString.indexOf(searchText, 0, true)
    while (startIndex != -1) {
        val endIndex = startIndex + searchText.length
        spannableString.setSpan(
            TextAppearanceSpan(context, R.style.RegularPrice),
            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndex = spannableString.indexOf(searchText, endIndex, true)
    }
    return spannableString
}

fun mapErrorResponse(context: Context, response: LevelShoesErrorResponse): PaymentError {
    val title = response.title ?: context.getString(R.string.error)
    val message = response.description ?: context.getString(R.string.generic_error_message)
    var result: PaymentError

    // Any exception during mapping falls back to Unknown with the raw body.
    result = try {
        when (response.reason) {
            Reason.OUT_OF_STOCK.id -> {
                // The body is turned back into JSON and parsed as a stock check response. If
                // either step throws, the out-of-stock error carries null instead of failing.
                val stockCheckResponse = try {
                    val parser = Gson()
                    parser.fromJson(parser.toJson(response.body), StockCheckResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                OutOfStock(title, message, stockCheckResponse)
            }
            Reason.GRAND_TOTAL_MISMATCH.id -> GrandTotalMismatch(message)
            Reason.CART_MISMATCH.id -> CartMismatch(message)
            else -> Unknown(title, response.body, message)
        }
    } catch (e: Exception) {
        Unknown(title, response.body, message)
    }
    return result
}
