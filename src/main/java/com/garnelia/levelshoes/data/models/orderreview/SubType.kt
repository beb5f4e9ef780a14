/*
 * Pairs a type string with an icon image that cannot be null.
 */
package com.garnelia.levelshoes.data.models.orderreview

import com.garnelia.levelshoes.data.models.common.Image

data class SubType(
    val type: String,
    val icon: Image
)
