package app.media

/**
 * All fields nullable; the adapters skip an image unless all three are set.
 */
data class ImageUiState(val url: String?, val width: Int?, val height: Int?)
