/*
 * Retrofit interface for landing, product, login, cart-line, history, wishlist, help-content and
 * recommendation requests. Every method takes its full target as an @Url argument, so Retrofit
 * resolves it against the base URL of the instance that built the proxy, and no path is fixed
 * here. Methods that return Call must be run by the caller with execute or enqueue. Methods whose
 * last parameter is a Continuation are Kotlin suspend functions seen from Java, and each returns
 * either its Response or the suspension marker.
 */
package app.network2;

import com.garnelia.levelshoes.data.models.AtoZResponse;
import com.garnelia.levelshoes.data.models.AttributeDesignersResponse;
import com.garnelia.levelshoes.data.models.AuthenticityPromise;
import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.CartItem;
import com.garnelia.levelshoes.data.models.CategorySearchModel;
import com.garnelia.levelshoes.data.models.CitiesResponse;
import com.garnelia.levelshoes.data.models.Component;
import com.garnelia.levelshoes.data.models.ContentResponse;
import com.garnelia.levelshoes.data.models.CustomerRequest;
import com.garnelia.levelshoes.data.models.DeleteRecentHistory;
import com.garnelia.levelshoes.data.models.DeliveryMessage;
import com.garnelia.levelshoes.data.models.LandingPageContents;
import com.garnelia.levelshoes.data.models.LandingResponse;
import com.garnelia.levelshoes.data.models.LogInUserResponse;
import com.garnelia.levelshoes.data.models.MoreFromBrandResponse;
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.data.models.RecentHistory;
import com.garnelia.levelshoes.data.models.RedeemGiftCardResponse;
import com.garnelia.levelshoes.data.models.ResolveLinkResponse;
import com.garnelia.levelshoes.data.models.ServerTime;
import com.garnelia.levelshoes.data.models.ShippingReturn;
import com.garnelia.levelshoes.data.models.StoryProducts;
import com.garnelia.levelshoes.data.models.config.ConfigurationFileResponse;
import com.garnelia.levelshoes.data.models.deleteaccount.DeleteAccountContentResponse;
import com.garnelia.levelshoes.data.models.dynamicyield.DynamicYieldResponse;
import com.garnelia.levelshoes.data.models.dynamicyield.RecommendedProductsResponse;
import com.garnelia.levelshoes.data.models.muse.MuseConsumeData;
import com.garnelia.levelshoes.data.models.muse.MuseEnroll;
import com.garnelia.levelshoes.data.models.muse.MuseLoginResponse;
import com.garnelia.levelshoes.data.models.needhelp.FaqDetailResponse;
import com.garnelia.levelshoes.data.models.needhelp.FaqResponse;
import com.garnelia.levelshoes.data.models.needhelp.NeedHelpContentResponse;
import com.garnelia.levelshoes.data.models.needhelp.ReturnAndRefundResponse;
import com.garnelia.levelshoes.data.models.needhelp.ShippingPolicyResponse;
import com.garnelia.levelshoes.data.models.preloved.PreLovedConditionsResponse;
import com.garnelia.levelshoes.data.models.termsandconditions.StoryBlockContentResponse;
import com.garnelia.levelshoes.data.models.wishlist.AddToBagRequest;
import com.garnelia.levelshoes.data.models.wishlist.AddToBagResponse;
import com.garnelia.levelshoes.data.models.wishlist.AddToWishListResponse;
import com.garnelia.levelshoes.data.models.wishlist.ProductDetailsFromVpnResponse;
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface MainApi {
    /**
     * The JsonObject is sent as the request body through the Retrofit converter, and the reply is
     * parsed as a BaseModel wrapper around LandingResponse.
     */
    @POST
    Call<BaseModel<LandingResponse>> postLanding(@Url String url, @Body JsonObject builder);

    /**
     * Same response type as postLanding but a plain GET with no body. getLandingBanner below has
     * an identical signature, so only the URL passed in tells the two apart.
     */
    @GET
    Call<BaseModel<LandingResponse>> getLanding(@Url String url);

    @GET
    Call<BaseModel<LandingResponse>> getLandingBanner(@Url String url);

    @GET
    Call<BaseModel<ShippingReturn>> getShippingReturn(@Url String url);

    @GET
    Call<BaseModel<AuthenticityPromise>> getAuthenticityPromise(@Url String url);

    /**
     * Each map entry becomes a request header. Retrofit throws while building the request if the
     * map, a key or a value is null, so callers must leave out absent values rather than put null.
     */
    @GET
    Call<StoryProducts> getStoryProducts(@HeaderMap HashMap<String, String> headers, @Url String url);

    /**
     * The same non-null rule as getStoryProducts holds for this map, and the reply is a bare
     * ResolveLinkResponse with no BaseModel wrapper.
     */
    @GET
    Call<ResolveLinkResponse> resolveLink(@HeaderMap HashMap<String, String> headers, @Url String url);

    @GET
    Call<LandingPageContents> getLandingPageContents(@HeaderMap HashMap<String, String> headers, @Url String url);

    @GET
    Call<Component> getComponent(@HeaderMap HashMap<String, String> headers, @Url String url);

    @GET
    Call<PLPSearchProductsResponse> searchPlpProducts(@HeaderMap HashMap<String, String> headers, @Url String url);

    @POST
    Call<BaseModel<ContentResponse>> postContent(@Url String url, @Body JsonObject builder);

    @POST
    Call<BaseModel<Product>> postProduct(@Url String url, @Body JsonObject builder);

    /**
     * Unlike postProduct, this GET carries request headers and no body, yet both parse into the
     * same BaseModel wrapper around Product.
     */
    @GET
    Call<BaseModel<Product>> getProduct(@HeaderMap HashMap<String, String> headers, @Url String url);

    @POST
    Call<LogInUserResponse> postLogInUser(@Url String url, @Body JsonObject builder);

    @GET
    Call<LogInUserResponse> getLogInUser(@Url String url);

    /**
     * putLogIn and putLogInSuspend build the same PUT: the Call form is for callback or blocking
     * use, and the suspend form is called from a coroutine.
     */
    @PUT
    Call<LogInUserResponse> putLogIn(@Url String url, @Body JsonObject builder);

    /**
     * Returns the Response itself, or COROUTINE_SUSPENDED while waiting, so a non-2xx reply
     * reaches the caller as a Response rather than as an exception; connection failures are still
     * thrown.
     */
    @PUT
    Object putLogInSuspend(@Url String url, @Body JsonObject builder,
            Continuation<? super Response<LogInUserResponse>> continuation);

    /**
     * The body is a typed CustomerRequest serialised by the converter instead of a hand-built
     * JsonObject, yet the reply shares LogInUserResponse with the login calls.
     */
    @PUT
    Call<LogInUserResponse> putCustomer(@Url String url, @Body CustomerRequest customerRequest);

    /**
     * Only the POST cart-line call takes a header map; putCartItem below sends its JsonObject
     * without extra headers.
     */
    @POST
    Call<CartItem> postCartItem(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder);

    @PUT
    Call<CartItem> putCartItem(@Url String url, @Body JsonObject builder);

    @POST
    Call<DeliveryMessage> postDeliveryMessage(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder);

    @POST
    Call<RecentHistory> postRecentHistory(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder);

    @DELETE
    Call<DeleteRecentHistory> deleteRecentHistory(@HeaderMap HashMap<String, String> headers, @Url String url);

    @HTTP(hasBody = true, method = "DELETE")
    Call<DeleteRecentHistory> deleteRecentHistoryWithBody(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject builder);

    /**
     * This String reply, and those of the next few methods, need a converter on the Retrofit
     * instance that can turn the raw body into a String.
     */
    @POST
    Call<String> createToken(@Url String url, @Body JsonObject builder);

    @POST
    Call<String> postStringBody(@Url String url, @Body JsonObject builder);

    @GET
    Call<String> getString(@Url String url);

    @PUT
    Call<String> putString(@Url String url, @Body JsonObject builder);

    @PUT
    Call<String> putStringBody(@Url String url, @Body JsonObject builder);

    @POST
    Call<String> postAuthToken(@Url String url);

    @GET
    Call<AtoZResponse> getAtoZ(@HeaderMap HashMap<String, String> headers, @Url String url);


    /**
     * The reply is parsed into a plain Object, leaving the caller with whatever untyped structure
     * the converter builds.
     */
    @PUT
    Call<Object> putObject(@Url String url, @Body JsonObject builder);


    @POST
    Call<BaseModel<AttributeDesignersResponse>> postAttributeDesigners(@Url String url, @Body JsonObject builder);

    @POST
    Call<BaseModel<CitiesResponse>> postCities(@Url String url, @Body JsonObject builder);

    @GET
    Call<RedeemGiftCardResponse> getRedeemGiftCard(@Url String url);

    @POST
    Call<RedeemGiftCardResponse> postRedeemGiftCard(@Url String url, @Body JsonObject builder);


    /**
     * From here to the end, every method is a suspend function that Retrofit recognises by its
     * trailing Continuation. This one also parses its reply into an untyped Object.
     */
    @POST
    Object postAction(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<Object>> continuation);

    /**
     * Takes no header map, unlike most suspend methods around it.
     */
    @GET
    Object getRecommendedProducts(@Url String url,
            Continuation<? super Response<RecommendedProductsResponse>> continuation);

    @GET
    Object getConfigurationFile(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<ConfigurationFileResponse>> continuation);

    @GET
    Object getMoreFromBrand(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<MoreFromBrandResponse>> continuation);

    @GET
    Object getShippingPolicy(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<ShippingPolicyResponse>> continuation);

    @POST
    Object postSubmit(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<Object>> continuation);

    @GET
    Object getReturnAndRefund(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<ReturnAndRefundResponse>> continuation);

    @GET
    Object getFaqDetail(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<FaqDetailResponse>> continuation);

    @GET
    Object getFaq(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<FaqResponse>> continuation);

    @POST
    Object postAddToWishList(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<AddToWishListResponse>> continuation);

    @DELETE
    Object deleteFromWishList(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<AddToWishListResponse>> continuation);

    @GET
    @Headers("Cache-Control: no-cache, no-store, must-revalidate")
    Object getCategorySearch(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<CategorySearchModel>> continuation);

    @GET
    Object getServerTime(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<ServerTime>> continuation);

    @GET
    Object getStoryBlockContent(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<StoryBlockContentResponse>> continuation);

    @GET
    Object getWishList(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<WishListResponse>> continuation);

    @GET
    Object getProductDetailsFromVpn(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<ProductDetailsFromVpnResponse>> continuation);

    /**
     * The Muse calls take no header map; enroll and login also send a JsonObject body.
     */
    @GET
    Object getMuseConsumeData(@Url String url, Continuation<? super Response<MuseConsumeData>> continuation);

    @POST
    Object enrollMuse(@Url String url, @Body JsonObject body,
            Continuation<? super Response<MuseEnroll>> continuation);

    @POST
    Object loginMuse(@Url String url, @Body JsonObject body,
            Continuation<? super Response<MuseLoginResponse>> continuation);

    /**
     * Shares its response type with getStoryBlockContent; the two differ only in the URL callers
     * pass.
     */
    @GET
    Object getStoryBlock(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<StoryBlockContentResponse>> continuation);

    @GET
    Object getNeedHelpContent(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<NeedHelpContentResponse>> continuation);

    /**
     * Suspend twin of getLanding, returning the same BaseModel-wrapped LandingResponse inside a
     * Response.
     */
    @GET
    Object getLandingSimple(@Url String url, Continuation<? super Response<BaseModel<LandingResponse>>> continuation);

    @GET
    Object getDeleteAccountContent(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<DeleteAccountContentResponse>> continuation);

    @GET
    Object getPreLovedConditions(@HeaderMap HashMap<String, String> headers, @Url String url,
            Continuation<? super Response<PreLovedConditionsResponse>> continuation);

    @POST
    Object postDynamicYield(@HeaderMap HashMap<String, String> headers, @Url String url, @Body JsonObject body,
            Continuation<? super Response<DynamicYieldResponse>> continuation);


    /**
     * The body is the typed AddToBagRequest, serialised by the converter from its fields rather
     * than from a hand-built JsonObject.
     */
    @POST
    Object addToBag(@HeaderMap HashMap<String, String> headers, @Url String url, @Body AddToBagRequest body,
            Continuation<? super Response<AddToBagResponse>> continuation);
}
