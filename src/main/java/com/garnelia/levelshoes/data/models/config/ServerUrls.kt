/*
 * Holds eleven non-null URL strings as one immutable value that data-class equality and copy()
 * compare and copy field by field.
 */
package com.garnelia.levelshoes.data.models.config

data class ServerUrls(
    val accountBaseUrl: String,
    val accountUrl: String,
    val catalogBaseUrl: String,
    val catalogUrl: String,
    val checkoutBaseUrl: String,
    val checkoutUrl: String,
    val elasticSearchBaseUrl: String,
    val elasticSearchCMSBlockSearchUrl: String,
    val elasticSearchUrl: String,
    val magentoRestUrl: String,
    val magentoUrl: String
)
