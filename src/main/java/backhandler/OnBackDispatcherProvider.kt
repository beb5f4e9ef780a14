/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order. It checks the composition local first, then the current view's tree, then the current
 * Context and its wrapped base contexts. The first non-null result is returned.
 */
package backhandler

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object OnBackDispatcherProvider {
    @JvmField
    val LocalOnBackDispatcherOwner: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = NullLambda)

    @JvmStatic
    @Composable
    fun findBackDispatcherOwner(): OnBackPressedDispatcherOwner? {
        var owner = LocalOnBackDispatcherOwner.current as OnBackPressedDispatcherOwner?
        if (owner == null) {
            // Walk up the view hierarchy looking for an owner set on a view
            val view = LocalView.current
            owner = view.findViewTreeOnBackPressedDispatcherOwner()
        }
        if (owner == null) {
            // Unwrap the context until an owner is found
            var context: Context? = LocalContext.current
            while (true) {
                // A wrapper that is not an owner is unwrapped and tested again, and an owner ends
                // the loop. A context that is not a ContextWrapper yields null, even if it is
                // itself an owner.
                if (context is ContextWrapper) {
                    if (context !is OnBackPressedDispatcherOwner) {
                        context = context.baseContext
                        continue
                    }
                } else {
                    context = null
                }
                owner = context as OnBackPressedDispatcherOwner?
                break
            }
        }
        return owner
    }
}
