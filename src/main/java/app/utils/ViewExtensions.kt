package app.utils

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import app.analytics4.AppUtils
import com.airbnb.lottie.LottieAnimationView

/*
 * Receiver forms of the AppUtils helpers, for Kotlin callers.
 */

fun Context.dpToPx(dp: Int): Int = AppUtils.dpToPx(this, dp)

fun Context.getAppContext(): Context = applicationContext ?: this

fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) = AppUtils.setMargins(this, start, top, end, bottom)

fun View.setLayoutSizeByRatio(width: Int, ratio: Double) = AppUtils.setLayoutSizeByRatio(this, width, ratio)

fun TextView.setFont(fontRes: Int) = AppUtils.setFont(this, fontRes)

fun View.setHintWithRequiredMark(label: String?) = AppUtils.setHintWithRequiredMark(this, label)

fun LottieAnimationView.loadLottieAnimation(url: String) = AppUtils.loadLottieAnimation(this, url)

fun NavController.navigateIfPresent(id: Int) = AppUtils.navigateIfPresent(this, id)

fun NavController.navigateIfPresentWithArgs(id: Int, args: Bundle?) = AppUtils.navigateIfPresentWithArgs(this, id, args)

/** The last step of a flow: navigates by the action id with its arguments when the current destination knows it. */
fun NavController.navigateFinal(id: Int, args: Bundle?) = AppUtils.navigateIfPresentWithArgs(this, id, args)

fun String.boldText(): SpannableString = AppUtils.boldText(this)

fun String.underlineText(): SpannableString = AppUtils.underlineText(this)

fun String.boldTextForLanguage(language: String?): SpannableString = AppUtils.boldTextForLanguage(this, language)

fun String?.parseHexColor(): Int = AppUtils.parseHexColor(this)

fun String.applyClickableSpan(spannable: SpannableString, label: String, onClick: () -> Unit) =
    AppUtils.applyClickableSpan(this, spannable, label, onClick)

fun Context.loadImageInto(url: String, view: ViewGroup) = AppUtils.loadImageInto(this, url, view)

fun Float.spToPx(context: Context): Int = AppUtils.spToPx(this, context)

/** Height in pixels that text takes at fontSize sp (14 when unset) when laid out width pixels wide. */
fun Context.measureTextHeight(text: String?, fontSize: Int?, width: Int): Int {
    val content = text.orEmpty()
    val paint = TextPaint().apply { textSize = AppUtils.spToPx((fontSize ?: 14).toFloat(), this@measureTextHeight).toFloat() }
    return StaticLayout.Builder.obtain(content, 0, content.length, paint, width.coerceAtLeast(1)).build().height
}

/** Width in pixels the text takes in the view's paint. */
fun String?.calculateTextWidth(textView: TextView): Int = textView.paint.measureText(this.orEmpty()).toInt()

fun Context.isNetworkAvailable(): Boolean = AppUtils.isNetworkAvailable(this)
