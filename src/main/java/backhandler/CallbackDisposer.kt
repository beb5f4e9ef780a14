package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/**
 * Disposal of a back-handler effect: removes [callback] from its dispatcher. [kind] tells which
 * handler registered it (0 the plain back handler, 1 the predictive one); both remove it the same way.
 */
class CallbackDisposer(private val callback: OnBackPressedCallback, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
