/*
 * Pairs a url with a urlSlug; NeedHelpButton carries one of these as its action.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class ButtonAction(
    val url: String,
    val urlSlug: String
)
