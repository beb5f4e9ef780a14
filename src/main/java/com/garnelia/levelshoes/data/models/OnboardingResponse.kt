package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * Holds a single nullable Source, so callers must null-check before reading it.
 */
data class OnboardingResponse(
    @field:a_2
    @field:c_2("_source")
    var source: Source?
)
