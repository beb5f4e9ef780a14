/*
 * Stores every argument of one WishListButton call, including its changed and defaults bitmasks,
 * so Compose can replay that call through the (Composer, Int) function type; Lambda(2) declares
 * the matching arity of two.
 */
package app.wishlist.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel
import kotlin.jvm.internal.Lambda

// Runs WishListButton again with the captured arguments when its scope recomposes.
class WishListButtonLambda(
    private val modifier: Modifier,
    private val padding: WishListButtonPadding,
    private val model: WishListButtonModel,
    private val viewModel: WishListButtonViewModel,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * "changed or 1" sets bit 0 of the changed mask, which Compose reads as forcing the call to
     * recompose. defaults is passed through unchanged, so parameters that were omitted originally
     * still take their default values.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        WishListButton(
            modifier,
            padding,
            model,
            viewModel,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
