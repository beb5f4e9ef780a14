/*
 * A video needs its URL; the thumbnail image may be absent.
 */
package app.media

data class VideoUiState(val url: String, val thumbnailImage: ImageUiState?)
