/*
 * Holds one localization entry as a key and its text; unlike key, value is declared non-null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteConfigLocalization (
        @SerializedName("key") @Expose var key: String?,
        @SerializedName("value") @Expose var value: String
)
