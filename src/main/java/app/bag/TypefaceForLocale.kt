package app.bag

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Sets the typeface of the given font resource on this text view, e.g. figtree semibold for the
 * selected sort option and figtree regular for the others.
 */
fun TextView.applyTypefaceForLocale(fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}
