/*
 * Describes one section by identifier, style and content, and any of these may be null.
 */
package com.garnelia.levelshoes.data.models.payment

data class SectionData(
    val content: ContentValuesData?,
    val identifier: String?,
    val style: String?
)
