package utils

import android.app.AlertDialog
import android.content.Context

/** A dialog builder with [title] and [message] set; the caller adds the buttons and shows it. */
fun alertDialogBuilder(context: Context, message: String, title: String): AlertDialog.Builder =
    AlertDialog.Builder(context).setTitle(title).setMessage(message)
