package com.garnelia.levelshoes.data.models

/** The link a component's call to action opens; null when it has none. */
data class ComponentLink(
    val deeplink: String?
)
