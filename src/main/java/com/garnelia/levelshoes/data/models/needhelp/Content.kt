/*
 * Groups ContentDetail entries under a title; FaqDetailResponse lists these as its content.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class Content(
    val content: List<ContentDetail>,
    val title: String
)
