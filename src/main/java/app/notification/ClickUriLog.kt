/*
 * Lazily builds a click log line that shows a Uri, prefixed by the tracker's logTag.
 */
package app.notification

import android.net.Uri
import com.moengage.pushbase.activities.PushTracker

class ClickUriLog(val clickActionContext: PushTracker, val uri: Uri,
                          val messageIndex: Int) : Function0<Any?> {
   
    override fun invoke(): String {

        // Index 0 labels the value "Uri" under handleNonDefaultClickAction(). Every other index
        // labels it "Url" under inflateDeeplink().
        return when(messageIndex){
            0 -> "${clickActionContext.logTag } handleNonDefaultClickAction() : Uri: $uri"
            else -> "${clickActionContext.logTag } inflateDeeplink() : Url: $uri"
        }
    }
}
