/*
 * Retrofit suspend declarations for the bag, checkout and payment flow: cart changes, product
 * stock and size data, order review steps, store credit, delivery promises and payment sessions.
 * Every method takes a header map, a caller-given URL and a Continuation. Each is therefore a
 * Kotlin suspend function that yields a Response and leaves HTTP error codes for the caller to
 * check. Most bodies are hand-built JsonObjects, and a few calls post typed request classes that
 * the converter serialises instead.
 */
package app.network2;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.data.models.cydero.AddCydeRoRequest;
import com.garnelia.levelshoes.data.models.cydero.AddCydeRoResponse;
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse;
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse;
import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse;
import com.garnelia.levelshoes.data.models.payment.CancelPaymentSessionResponse;
import com.garnelia.levelshoes.data.models.payment.CreditCardFormResponse;
import com.garnelia.levelshoes.data.models.payment.GooglePayRequest;
import com.garnelia.levelshoes.data.models.payment.OrderSuccessResponse;
import com.garnelia.levelshoes.data.models.payment.StartPaymentRequest;
import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse;
import com.garnelia.levelshoes.data.models.payment.SuccessfulGooglePayPaymentResponse;
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse;
import com.garnelia.levelshoes.data.models.shoppingbag.cart.DeliveryPromiseResponse;
import com.garnelia.levelshoes.data.models.shoppingbag.cart.EmptyModel;
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseResponse;
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseSimulationResponse;
import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductDetailsResponse;
import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductStockResponse;
import com.garnelia.levelshoes.data.models.shoppingbag.size.SizeGuideResponse;
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCreditResponse;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface ShoppingBagApi {

    /**
     * The add, plain post, update, remove and apply cart calls all take a JsonObject and parse
     * into CartResponse, so callers can handle any of their replies the same way.
     */
    @POST
    Object postCartAdd(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder,
            Continuation<? super Response<CartResponse>> continuation);


    /**
     * The body is the typed AddCydeRoRequest, so its JSON follows that class's fields rather
     * than a hand-built object.
     */
    @POST
    Object postCydeRo(@HeaderMap HashMap<String, String> headers, @Url String url, @Body AddCydeRoRequest body,
            Continuation<? super Response<AddCydeRoResponse>> continuation);

    /**
     * A GET with only headers and a URL; having no body, it can identify a cart only through those
     * two.
     */
    @GET
    Object getCart(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<CartResponse>> continuation);

    @GET
    Object getCydeRo(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<CydeRoResponse>> continuation);

    @POST
    Object postCart(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder,
            Continuation<? super Response<CartResponse>> continuation);

    @POST
    Object postCartUpdate(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder,
            Continuation<? super Response<CartResponse>> continuation);

    /**
     * Unlike the POST-based cart removal, this DELETE sends no body and parses the reply into an
     * untyped Object.
     */
    @DELETE
    Object deleteCartItems(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<Object>> continuation);

    @POST
    Object postCartRemove(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder,
            Continuation<? super Response<CartResponse>> continuation);

    @POST
    Object postCartApply(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder,
            Continuation<? super Response<CartResponse>> continuation);

    @GET
    Object getProductDetails(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<ProductDetailsResponse>> continuation);

    /**
     * Stock lookup is a POST carrying a JsonObject body, unlike getProductDetails above, which
     * passes everything through the URL and headers.
     */
    @POST
    Object postProductStock(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<ProductStockResponse>> continuation);

    @GET
    Object getEmptyModel(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<EmptyModel>> continuation);

    /**
     * Returns Product inside BaseModel, the same wrapper MainApi's product calls use, here through
     * the suspend path with headers.
     */
    @GET
    Object getProductBase(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<BaseModel<Product>>> continuation);

    /**
     * The simulation call and the plain Muse call take the same header-map and JsonObject inputs
     * but parse into separate response types.
     */
    @POST
    Object postMuseSimulation(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<MuseSimulationResponse>> continuation);

    @POST
    Object postMuse(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<MuseResponse>> continuation);

    /**
     * The order-review calls (refresh, get, submit, plain post, confirm and final) all parse into
     * OrderReviewResponse, so only the URL and body a caller builds tell the steps apart.
     */
    @POST
    Object postOrderReviewRefresh(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body JsonObject body, Continuation<? super Response<OrderReviewResponse>> continuation);

    @GET
    Object getOrderReview(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<OrderReviewResponse>> continuation);

    @POST
    Object postOrderReviewSubmit(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body JsonObject body, Continuation<? super Response<OrderReviewResponse>> continuation);

    @POST
    Object postOrderReview(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<OrderReviewResponse>> continuation);

    @POST
    Object postOrderReviewConfirm(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body JsonObject body, Continuation<? super Response<OrderReviewResponse>> continuation);


    /**
     * Posts a JsonObject body and parses the reply into CancelPaymentSessionResponse, separate
     * from the order review models around it.
     */
    @POST
    Object postCancelPaymentSession(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body JsonObject body, Continuation<? super Response<CancelPaymentSessionResponse>> continuation);

    @POST
    Object postOrderReviewFinal(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body JsonObject body, Continuation<? super Response<OrderReviewResponse>> continuation);

    /**
     * Both form GETs send no body; the delivery address reply and the card form reply each parse
     * into their own model.
     */
    @GET
    Object getDeliveryAddressForm(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<DeliveryAddressInputFormResponse>> continuation);

    @GET
    Object getCreditCardForm(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<CreditCardFormResponse>> continuation);


    /**
     * Size guide data comes from a GET with headers only.
     */
    @GET
    Object getSizeGuide(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<SizeGuideResponse>> continuation);

    /**
     * postStoreCredit and applyStoreCredit share their inputs and StoreCreditResponse, so only the
     * URL and body separate the two.
     */
    @POST
    Object postStoreCredit(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<StoreCreditResponse>> continuation);

    @POST
    Object applyStoreCredit(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<StoreCreditResponse>> continuation);

    /**
     * The reply is parsed into JsonObject, the type other methods send as a body, rather
     * than into a dedicated response model.
     */
    @POST
    Object postStartPaymentRequest(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body StartPaymentRequest body, Continuation<? super Response<JsonObject>> continuation);


    /**
     * A payment call with a hand-built body whose reply is kept as JSON, since it is either an
     * unpaid session or the confirmation of an order already placed.
     */
    @POST
    Object postPaymentJson(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Takes the same hand-built JsonObject as postPaymentJson but parses into the typed
     * StartPaymentSessionResponse rather than raw JSON.
     */
    @POST
    Object postStartPaymentSession(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body JsonObject body, Continuation<? super Response<StartPaymentSessionResponse>> continuation);

    /**
     * The body is the typed GooglePayRequest, unlike the JsonObject bodies around it.
     */
    @POST
    Object postGooglePay(@HeaderMap HashMap<String, String> headers, @Url String url, @Body GooglePayRequest body,
            Continuation<? super Response<SuccessfulGooglePayPaymentResponse>> continuation);

    /**
     * Unlike postPaymentJson, whose reply stays raw JSON, this call maps its reply onto
     * OrderSuccessResponse.
     */
    @POST
    Object postOrderSuccess(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<OrderSuccessResponse>> continuation);

    /**
     * Delivery promise data is fetched by a POST with a JsonObject body and parsed into
     * DeliveryPromiseResponse, a type kept apart from CartResponse.
     */
    @POST
    Object postDeliveryPromise(@HeaderMap HashMap<String, String> headers, @Url String url,
            @Body JsonObject body, Continuation<? super Response<DeliveryPromiseResponse>> continuation);


}
