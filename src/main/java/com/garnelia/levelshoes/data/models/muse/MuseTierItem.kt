package com.garnelia.levelshoes.data.models.muse

/**
 * One tier of the Muse member screen as a tab: its place among the tiers, its tier id (T1, T2,
 * T3; null past the known tiers), its name as the tab title, its point value as the text below
 * the tabs and the elements of its menu.
 */
data class MuseTierItem(
    val position: Int,
    val tier: String?,
    val title: String,
    val subtitle: String,
    val elements: List<MuseElement>
)
