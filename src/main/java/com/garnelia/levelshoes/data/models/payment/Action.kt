/*
 * Pairs a nullable url with a nullable GooglePayConfig, so callers must handle either being
 * absent.
 */
package com.garnelia.levelshoes.data.models.payment

data class Action(
    val url: String?,
    val googlePayConfig: GooglePayConfig?
)
