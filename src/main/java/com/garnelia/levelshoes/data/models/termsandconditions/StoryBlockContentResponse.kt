/*
 * Pairs a nullable title with a nullable list of Content entries.
 */
package com.garnelia.levelshoes.data.models.termsandconditions

data class StoryBlockContentResponse(
    val title: String?,
    val content: List<Content>?
)
