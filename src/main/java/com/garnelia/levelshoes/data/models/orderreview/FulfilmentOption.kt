/*
 * Pairs a fulfilment option's id with its title; neither field accepts null.
 */
package com.garnelia.levelshoes.data.models.orderreview

data class FulfilmentOption(
    val id: String,
    val title: String
)
