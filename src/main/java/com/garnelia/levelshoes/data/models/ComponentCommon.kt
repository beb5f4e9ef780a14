package com.garnelia.levelshoes.data.models

/** The title and products of a component, as its carousel action hands them on. */
data class ComponentCommon(
    val title: String?,
    val products: List<Product>?
)
