package app.dispatch

import android.content.Context
import android.content.ContextWrapper

/** One step down a chain of context wrappers: the wrapped base context, or null at the end. */
class BaseContextStep : (Context) -> Context? {
    override fun invoke(context: Context): Context? = (context as? ContextWrapper)?.baseContext

    companion object {
        @JvmField
        val INSTANCE = BaseContextStep()
    }
}
