/*
 * Holds a media item's optional image and video references.
 */
package app.selection

data class MediaUiState(
    val image: String?,
    val video: String?,
)
