package com.garnelia.levelshoes.data.models.preloved

/**
 * Data class representing content information for pre-loved conditions.
 *
 * @property content Text content of the entry
 */
data class ContentInformation(
    val content: String
)
