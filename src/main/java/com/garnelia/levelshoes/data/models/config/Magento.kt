/*
 * Wraps a Magento admin token, which is nullable and so may be absent.
 */
package com.garnelia.levelshoes.data.models.config

data class Magento(
    val adminToken: String?
)
