package app.media

/**
 * Any field may be null; each adapter reads video and one of the two images.
 */
data class MediaProductUiState(
    val video: VideoUiState? = null,
    val imagePreview: ImageUiState? = null,
    val originalImage: ImageUiState? = null
)
