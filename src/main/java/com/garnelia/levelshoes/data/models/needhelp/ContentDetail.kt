/*
 * Wraps one content string; Content holds a list of these under its title.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class ContentDetail(
    val content: String
)
