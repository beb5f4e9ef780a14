package com.garnelia.levelshoes.data.models.muse

import app.muse.benefit.MuseColorTier

/**
 * The list itself is non-null, but any MuseData entry in it may be null.
 */
data class MuseTierData(
    val `data`: List<MuseData?>,
    val desc: String,
    val title: String
) {
    /**
     * The tiers as tabs: the entry at index n of [data] gets position n and the id of the n-th
     * MuseColorTier, since the tiers come in the order T1, T2, T3. Null entries are skipped.
     */
    val items: List<MuseTierItem>
        get() = data.mapIndexedNotNull { index, tier ->
            tier?.let {
                MuseTierItem(index, MuseColorTier.values().getOrNull(index)?.id, it.name, it.pointValue, it.elements)
            }
        }

    /** The tier menus: every tier with its elements; the menu lists those of the current tier. */
    val extra: List<MuseTierItem>
        get() = items
}
