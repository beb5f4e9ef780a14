/*
 * Holds one nullable text string for a click-and-collect address.
 */
package com.garnelia.levelshoes.data.models.payment

data class ClickAndCollectAddress(
    val text: String?
)
