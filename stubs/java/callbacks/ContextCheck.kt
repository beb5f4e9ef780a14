// Stands in for a check of the messaging SDK's push-base module (in no file) that
// app.cardutils.SdkUtils.checkRequirement runs before a push is shown.
package callbacks

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Kind 2, the one NotificationHandler uses: the app may post notifications. */
class ContextCheck(private val context: Context, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
