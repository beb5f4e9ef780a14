/*
 * Declares the checkout call: an Order sent as the POST body yields a CheckoutSession, wrapped in
 * ApiResponse and delivered as observable LiveData.
 */
package co.aldarix.sdk.api;

import androidx.lifecycle.LiveData;

import co.aldarix.sdk.model.Order;
import co.aldarix.sdk.model.response.CheckoutSession;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *Endpoints exposed by Tamara APIs
 */
public interface CheckOutService {
    @POST("checkout")
    LiveData<ApiResponse<CheckoutSession>> createOrder(@Body Order order);
}
