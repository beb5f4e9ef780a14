package com.garnelia.levelshoes.data.models

/** An error a request reports to its callback; an empty description means there was none. */
data class GenericError(val code: Int? = null, val description: String = "")
