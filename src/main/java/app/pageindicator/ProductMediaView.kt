/*
 * Shows one product image centered on a themed background. The image preview URL is tried first,
 * and a video's thumbnail URL is used when there is no preview. ProductImageView loads that URL
 * with Coil, fading the image in over 100 ms and showing a placeholder until it loads.
 */
package app.pageindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.media.MediaProductUiState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme.AppTheme

@Composable
fun ProductImageView(
    url: String,
    modifier: Modifier = Modifier,
) {
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .crossfade(100)
        .listener(ProductImageListener())
        .build()

    // FillBounds stretches the image to fill its container in both directions, even if that
    // changes its aspect ratio.
    AsyncImage(
        model = imageRequest,
        contentDescription = "Image from server",
        placeholder = ImagePlaceholders.placeholder,
        fallback = ImagePlaceholders.fallback,
        contentScale = ContentScale.FillBounds,
        modifier = modifier.fillMaxSize(), // Image fills its container
    )
}

@Composable
fun ProductMediaView(
    media: MediaProductUiState?,
) {
    // For example, media that has no image preview but has a video with a thumbnail gives the
    // thumbnail URL, and null media gives null.
    val imageUrl = media?.imagePreview?.url
        ?: media?.video?.thumbnailImage?.url

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors().mediaBackground)
    ) {
        // When there is no URL, only the colored background is drawn and no image load is started.
        if (imageUrl != null) {
            ProductImageView(
                url = imageUrl,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
