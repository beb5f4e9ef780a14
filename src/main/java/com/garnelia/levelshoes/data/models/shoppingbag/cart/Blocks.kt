/*
 * Holds one block of text: a title and description with an icon image.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.garnelia.levelshoes.data.models.common.Image

data class Blocks(
    val title: String,
    val description: String,
    val icon: Image
)
