package com.garnelia.levelshoes.data.models.needhelp

/**
 * Top-level FAQ list; each ContentData entry carries its own FaqAction.
 */
data class FaqResponse(
    val content: List<ContentData>,
    val title: String
) {
    /** The entries the screen lists. */
    val detail: List<ContentData> get() = content
}
