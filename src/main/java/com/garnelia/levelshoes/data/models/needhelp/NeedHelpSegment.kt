/*
 * One help-page row pairing an icon and text with the Action it triggers.
 */
package com.garnelia.levelshoes.data.models.needhelp

import com.garnelia.levelshoes.data.models.common.Image

data class NeedHelpSegment(
    val action: Action,
    val icon: Image,
    val text: String,
)
