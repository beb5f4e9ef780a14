/*
 * Supplies a Coil SubcomposeAsyncImage slot that fills its space with the theme's image
 * placeholder colour and draws nothing else. Like the loading variant, it is a function-type class
 * with one shared INSTANCE, but it shows no spinner.
 */
package app.pageindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import theme.AppTheme

class ProductMediaPlaceholderLambda : @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State) -> Unit {
    @Composable
    override operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.imagePlaceholder)
        )
    }

    companion object {
        /** The one instance that PageIndicatorComposables wraps as a composable lambda. */
        @JvmField
        val INSTANCE = ProductMediaPlaceholderLambda()
    }
}
