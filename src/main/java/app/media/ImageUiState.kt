package app.media

/**
 * All fields nullable; the adapters skip an image unless all three are set.
 */
data class ImageUiState(val url: String?, val width: Int?, val height: Int?) {
    /** The size first, as the product page builds it. */
    constructor(previewWidth: Int?, previewHeight: Int?, imageUrl: String?) : this(imageUrl, previewWidth, previewHeight)
}
