/*
 * Holds an earned-points balance and its text form, either of which may be null.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.muse

data class MuseSimulationResponse(
    val earnPointsBalance:Double?,
    val earnPointsBalanceText: String?
)
