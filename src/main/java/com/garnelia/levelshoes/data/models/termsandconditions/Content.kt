/*
 * Holds one nullable content string, the element type of StoryBlockContentResponse's content list.
 */
package com.garnelia.levelshoes.data.models.termsandconditions

data class Content(
    val content: String?
)
