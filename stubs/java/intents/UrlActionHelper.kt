// Stands in for the messaging SDK's helper of the push actions that leave the app (its push-base
// module is in no file): dialling a number and sharing a text.
package intents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Patterns

class UrlActionHelper {

    /** A phone number as the platform's phone pattern reads one. */
    fun isValidNumber(number: String): Boolean = Patterns.PHONE.matcher(number).matches()

    /** Opens the dialler with the number. */
    fun dial(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
    }

    /** Offers the text to the apps that take shared text. */
    fun share(activity: Activity, content: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
