package app.media

/**
 * Any field may be null; each adapter reads video and one of the two images.
 */
data class MediaProductUiState(
    val video: VideoUiState? = null,
    val imagePreview: ImageUiState? = null,
    val originalImage: ImageUiState? = null
) {
    /**
     * With the page's view type as the product page passes it (1 an image, 6 a video); the pager
     * tells the kinds apart by which part is set, so the type is not kept.
     */
    constructor(video: VideoUiState?, imagePreview: ImageUiState?, originalImage: ImageUiState?, viewType: Int) :
        this(video, imagePreview, originalImage)
}
