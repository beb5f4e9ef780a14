package listeners

import android.view.View

/** Runs [callback] on each click; [kind] names the screen that set it up. */
class CallbackClickListener(val kind: Int, val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback()
    }
}
