/*
 * Fallback local's default: reading it unprovided throws IllegalStateException.
 */
package app.compose

import androidx.lifecycle.LifecycleOwner

object MissingLifecycleOwnerProvider : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
