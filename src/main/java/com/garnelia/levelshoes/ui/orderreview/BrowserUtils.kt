package com.garnelia.levelshoes.ui.orderreview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web pages outside the app. */
object BrowserUtils {
    /** Opens [url] in the browser; nothing happens when no app can show it. */
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
