package app.background

import android.view.View
import android.view.View.OnClickListener

/**
 * Forwards a click to [callback]; [clickType] tells which view the listener belongs to.
 */
class ViewClickCallback(
    private val clickType: Int,
    private val callback: (()-> Unit)?
) : OnClickListener {

    override fun onClick(view: View) {
        // Every branch calls callback the same way, so clickType does not change behavior; a null
        // callback makes the click do nothing.
        when (clickType) {
            0 -> {
                callback?.invoke()
            }
            1 -> {
                callback?.invoke()
            }
            2 -> {
                callback?.invoke()
            }
            3 -> {
                callback?.invoke()
            }
            else -> {
                callback?.invoke()
            }
        }
    }
}
