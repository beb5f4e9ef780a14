/*
 * Bundles a currency, language code, name, server URLs and integer store ID into one localized
 * entry.
 */
package com.garnelia.levelshoes.data.models.config

data class LocalizedInfo(
    val currency: String,
    val languageCode: String,
    val name: String,
    val serverUrls: ServerUrls,
    val storeID: Int
)
