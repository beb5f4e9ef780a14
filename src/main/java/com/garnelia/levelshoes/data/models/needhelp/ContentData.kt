/*
 * Pairs an entry title with its FaqAction; FaqResponse lists these as its content.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class ContentData(
    val title: String,
    val action: FaqAction
)
