/*
 * Rejects any inserted text that holds characters other than ASCII letters and spaces.
 */
package app.background

import android.text.InputFilter
import android.text.Spanned

class LettersOnlyFilter : InputFilter {
    /**
     * Tests the whole source and ignores start and end, so one bad character rejects a whole
     * paste. Returning an empty string cancels the insertion.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Drops input the letters-and-spaces pattern does not accept
        return if (Regex("[a-zA-Z ]+").matches(source)) source else ""
    }
}
