/*
 * Groups a nullable list of banners with an optional background colour string.
 */
package com.garnelia.levelshoes.data.models.banner

data class BottomBanner(
    val items: List<Banner>? = null,
    val backgroundColor: String? = null
)
