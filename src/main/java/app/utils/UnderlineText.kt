package app.utils

import android.text.SpannableString
import app.analytics4.AppUtils

/** [text] underlined over its whole length. */
fun underlineText(text: String): SpannableString = AppUtils.underlineText(text)
