package com.garnelia.levelshoes.data.models

import id.a_2
import id.c_2

/**
 * The status is nullable, so null stays distinct from false for callers.
 */
data class DeleteRecentHistory(
    @a_2
    @c_2("status")
    var statusValue: Boolean?
)
