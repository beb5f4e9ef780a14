/*
 * Gson model of a one-tap sign-in reply, holding the returned token and status strings exactly as
 * received.
 */
package com.garnelia.levelshoes.data.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class OneTapSignInResponse {
    public static final int $stable = 8;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The status is kept as raw text, with no check against known values.
     */
    public OneTapSignInResponse(String token, String status) {
        this.token = token;
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
