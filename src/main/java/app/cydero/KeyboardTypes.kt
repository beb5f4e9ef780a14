package app.cydero

import android.text.InputType

/**
 * Input type for a form field's keyboardType from the gift card form definition: "email",
 * "number" (or "numeric"), "phone"; anything else, or none, is plain text.
 */
fun String?.toInputType(): Int = when (this?.lowercase()) {
    "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    "number", "numeric" -> InputType.TYPE_CLASS_NUMBER
    "phone" -> InputType.TYPE_CLASS_PHONE
    else -> InputType.TYPE_CLASS_TEXT
}
