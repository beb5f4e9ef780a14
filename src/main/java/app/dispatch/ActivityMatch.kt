package app.dispatch

import android.app.Activity

/** Matches the contexts that are activities. */
class ActivityMatch : (Any?) -> Boolean {
    override fun invoke(context: Any?): Boolean = context is Activity

    companion object {
        @JvmField
        val INSTANCE = ActivityMatch()
    }
}
