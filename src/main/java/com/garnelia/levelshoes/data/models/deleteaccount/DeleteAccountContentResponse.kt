/*
 * Outermost response model; Gson maps its hits field by name, with no annotation needed.
 */
package com.garnelia.levelshoes.data.models.deleteaccount

data class DeleteAccountContentResponse(
    val hits: Hits
)
