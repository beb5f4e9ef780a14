/*
 * Supplies the loading slot for a Coil SubcomposeAsyncImage: a full-size box in the theme's image
 * placeholder colour, with a small progress spinner centred on it. It is written as a class that
 * implements the composable function type. Its single shared INSTANCE lets callers pass the same
 * object every time.
 */
package app.pageindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import theme.AppTheme

class ProductMediaLoadingLambda : @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State) -> Unit {
    @Composable
    override operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.imagePlaceholder),
            contentAlignment = Alignment.Center,
        ) {
            // The spinner is drawn at a fixed 24.dp with a 2.dp stroke, whatever the size of the
            // box around it.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppTheme.colors.progressIndicator,
                strokeWidth = 2.dp,
            )
        }
    }

    companion object {
        /** The one instance that PageIndicatorComposables wraps as a composable lambda. */
        @JvmField
        val INSTANCE = ProductMediaLoadingLambda()
    }
}
