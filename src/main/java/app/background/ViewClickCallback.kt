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

    /** What kinds 8 and 9 act on: the listener or row holder, and the item it was bound to. */
    private var owner: Any? = null
    private var payload: Any? = null

    /** For kind 8 (a banner link: owner is the banner listener) and kind 9 (a category button: owner is the row holder). */
    constructor(clickType: Int, owner: Any?, payload: Any?) : this(clickType, null) {
        this.owner = owner
        this.payload = payload
    }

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
            // The banner link reports its banner; a null listener makes the click do nothing.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as ((Any?) -> Unit)?)?.invoke(payload)
            }
            // The category button reports its row holder and category to the row's category
            // listener.
            9 -> {
                val holder = owner as app.ui.bindings.ProductItemHolder
                @Suppress("UNCHECKED_CAST")
                (holder.viewModel as ((Any?, Any?, Any?, Any?) -> Unit)?)?.invoke(holder, payload, null, null)
            }
            else -> {
                callback?.invoke()
            }
        }
    }
}
