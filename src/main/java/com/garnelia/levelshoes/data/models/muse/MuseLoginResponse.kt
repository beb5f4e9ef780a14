/*
 * Holds a login reply's message, status flag and telephone as one immutable value.
 */
package com.garnelia.levelshoes.data.models.muse

data class MuseLoginResponse(
    val message: String,
    val status: Boolean,
    val telephone: String
)
