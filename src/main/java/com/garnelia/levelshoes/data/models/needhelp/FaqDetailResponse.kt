package com.garnelia.levelshoes.data.models.needhelp

/**
 * Two levels of nesting: Content sections, each listing ContentDetail text blocks.
 */
data class FaqDetailResponse(
    val content: List<Content>,
    val title: String
) {
    /** The entries the screen lists. */
    val detail: List<Content> get() = content
}
