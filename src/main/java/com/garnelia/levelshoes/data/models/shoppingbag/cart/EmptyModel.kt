/*
 * Holds a title, optional description and image, and actions; title and description can be
 * reassigned.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.garnelia.levelshoes.data.models.common.Image

data class EmptyModel(
    var title: String,
    var description: String?,
    val image: Image?,
    val actions: Actions
)
