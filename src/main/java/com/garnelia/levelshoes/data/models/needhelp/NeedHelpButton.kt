/*
 * Holds a button's title, its enabled flag and the ButtonAction it carries.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class NeedHelpButton(
    val action: ButtonAction,
    val isEnabled: Boolean,
    val title: String
)
