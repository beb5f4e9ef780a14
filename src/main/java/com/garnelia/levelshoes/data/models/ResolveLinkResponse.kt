package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * Action is nullable, so a response may carry no resolved action.
 */
data class ResolveLinkResponse (
        @SerializedName("action") @Expose var action: ResolveLinkAction?
)
