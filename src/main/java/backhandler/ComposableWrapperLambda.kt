/*
 * Wraps a call to one of the two back handler composables as a two-argument function taking a
 * Composer and a changed value. kind 0 calls BackHandler and any other kind calls
 * PredictiveBackHandler, with the stored flag, content and bit masks.
 */
package backhandler

import androidx.compose.runtime.Composer
import backcompose.BackHandlerComposable
import predictiveback.PredictiveBackComposable

class ComposableWrapperLambda(
    val flag: Boolean,
    val content: Function<*>,
    val changedBits: Int,
    val defaultBits: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        (changed as Number).toInt()
        when (kind) {
            0 -> BackHandlerComposable.BackHandler(
                flag,
                content as Function0<Unit>,
                currentComposer,
                changedBits or 1,
                defaultBits
            )
            else -> PredictiveBackComposable.PredictiveBackHandler(
                flag,
                content as Function2<Any?, Any?, Any?>,
                currentComposer,
                changedBits or 1,
                defaultBits
            )
        }
        return Unit
    }
}
