/*
 * Shows snackbars that use a custom layout inside the given coordinator layout. show and showToast
 * both call showSnackbar. On the first call it builds one snackbar and replaces its content with
 * an inflated view. On every call it sets the text, background and click handler, then shows it.
 * Because that one instance is reused, each call's text, colour and listener replace the earlier
 * ones.
 */
package app.background

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.levelshoes.R

class SnackbarHelper(val context: Context, container: CoordinatorLayout) {
    companion object {
        /** A plain long snackbar with [message] on the view's nearest suitable parent. */
        fun make(view: android.view.View, message: String): Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    }

    val parent: ViewGroup = container
    var snackbar: Snackbar? = null

    fun show(
        message: String,
        backgroundColorRes: Int = R.color.sand_C4A584,
        actionText: String? = null,
        actionListener: (() -> Unit)? = null
    ) = showSnackbar(message, backgroundColorRes, actionText, actionListener)

    /** Shows [message] in the default style with no action. */
    fun showToast(message: String) = showSnackbar(message)

    fun showSnackbar(
        message: String,
        backgroundColorRes: Int = R.color.sand_C4A584,
        linkText: String? = null,
        onClick: (() -> Unit)? = null
    ) {
        // Raises the container above its siblings so the snackbar is drawn on top of them.
        parent.bringToFront()
        // The snackbar is created only once; later calls reuse it and only update its content.
        if (snackbar == null) {
            // Replace the default snackbar content with the custom layout
            snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG)
            val snackBarView = snackbar!!.view
            snackBarView?.setPadding(0, 0, 0, 0)
            val customView = LayoutInflater.from(context)
                .inflate(R.layout.view_snackbar_helper, null)
            (snackBarView as ViewGroup).removeAllViews()
            snackBarView.addView(customView, 0)
        }

        val formattedText = if (!linkText.isNullOrEmpty()) {
            try {
                val spannable = SpannableString(message)
                if (linkText.isNotEmpty()) {
                    // Matching ignores case and finds only the first occurrence. With message "Tap
                    // Undo" and linkText "undo", the underline covers indices 4 to 8.
                    val start = message.indexOf(linkText, ignoreCase = true)
                    if (start != -1 && (start + linkText.length) <= message.length) {
                        spannable.setSpan(UnderlineSpan(), start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannable
            } catch (e: Exception) {
                SpannableString(message)
            }
        } else {
            message
        }

        // If the custom layout has no textMessage view, nothing is updated but the snackbar is
        // still shown.
        val customTextView = snackbar?.view?.findViewById<TextView>(R.id.textMessage)
        customTextView?.let {
            it.text = formattedText
            it.setBackgroundColor(androidx.core.content.ContextCompat.getColor(it.context, backgroundColorRes))
            it.setOnClickListener(ViewClickCallback(3, onClick))
        }

        snackbar?.show()
    }
}
