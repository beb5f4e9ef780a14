package com.garnelia.levelshoes.data.models.preloved

/**
 * Response model for pre-loved conditions information.
 *
 * @property content List of content information entries
 * @property title Title of the pre-loved conditions
 */
data class PreLovedConditionsResponse(
    val content: List<ContentInformation>,
    val title: String
)
