package com.garnelia.levelshoes.data.models.muse

/**
 * The list itself is non-null, but any MuseData entry in it may be null.
 */
data class MuseTierData(
    val `data`: List<MuseData?>,
    val desc: String,
    val title: String
)
