/*
 * Declares a single Retrofit POST for a stock check, run through the returned Call.
 */
package app.network2;

import com.garnelia.levelshoes.data.models.ReflauntStockCheckResponse;

import com.google.gson.JsonObject;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ReflauntStockApi {
    /**
     * Retrofit leaves out the Authorization header when auth is null.
     */
    @POST
    Call<ReflauntStockCheckResponse> getReflauntStockCheck(@Header("Authorization") String auth, @Url String url,
            @Body JsonObject builder);
}
