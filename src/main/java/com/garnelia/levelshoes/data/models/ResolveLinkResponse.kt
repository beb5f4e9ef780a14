/*
 * Wraps the ResolveLinkAction returned for a resolved link, read from the JSON key "action".
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResolveLinkResponse (
        @SerializedName("action") @Expose var action: ResolveLinkAction?
)
