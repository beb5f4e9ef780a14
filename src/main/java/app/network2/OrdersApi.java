/*
 * Suspend-style Retrofit declarations for order listing, order details and returns. Each call goes
 * to a URL the caller gives, sends no extra headers, and yields a Response, so HTTP error codes
 * come back as values.
 */
package app.network2;

import com.garnelia.levelshoes.data.models.orders.EstimateReturnMethodsResponse;
import com.garnelia.levelshoes.data.models.orders.OrderDetailsResponse;
import com.garnelia.levelshoes.data.models.orders.OrderReturnResponse;
import com.garnelia.levelshoes.data.models.orders.OrdersResponse;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface OrdersApi {
    // Orders
    @POST
    Object postOrders(@Url String url, @Body JsonObject builder,
            Continuation<? super Response<OrdersResponse>> continuation);

    //Order Details
    @GET
    Object getOrderDetails(@Url String url, Continuation<? super Response<OrderDetailsResponse>> continuation);

    //Order Return
    @POST
    Object postOrderReturn(@Url String url, @Body JsonObject builder,
            Continuation<? super Response<OrderReturnResponse>> continuation);

    /**
     * Same POST-with-JsonObject shape as postOrderReturn, but the reply is parsed into
     * EstimateReturnMethodsResponse.
     */
    @POST
    Object postEstimateReturnMethods(@Url String url, @Body JsonObject builder,
            Continuation<? super Response<EstimateReturnMethodsResponse>> continuation);
}
