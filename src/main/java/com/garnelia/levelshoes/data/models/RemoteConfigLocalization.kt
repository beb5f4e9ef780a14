package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * Only value is non-nullable here, while key may be null.
 */
data class RemoteConfigLocalization (
        @SerializedName("key") @Expose var key: String?,
        @SerializedName("value") @Expose var value: String
)
