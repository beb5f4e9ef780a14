/*
 * Holds a coordinate pair; longitude comes first, so positional construction takes it before
 * latitude.
 */
package com.garnelia.levelshoes.data.models.common

data class GeoLocation(
    val longitude: Double,
    val latitude: Double
)
