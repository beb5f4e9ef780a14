package com.garnelia.levelshoes.ui.home.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.DeliveryMessage
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ReflauntStockCheckResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.util.ArrayList
import javax.inject.Inject
import app.network2.ApiResource
import app.network2.ResourceStatus
import org.json.JSONObject
import app.cart.CheckoutRepository
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import retrofit2.Response
import app.time2.ServerTimeManager

@HiltViewModel
class SizeSelectorBottomSheetViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val ordersRepository: CheckoutRepository,
    val registerRepository: CustomerRepository,
    val dynamicYieldRepository: DynamicYieldRepository,
    val shoppingBagRepository: CheckoutRepository,
    val serverTimeManager: ServerTimeManager,
) : ViewModel() {
    var deliveryMessage: DeliveryMessage? = null

    /** The stock of the selected pre-loved size, asked for before it is added to the bag. */
    val sizeCheckResult: MutableLiveData<ApiResource<ReflauntStockCheckResponse?>> = MutableLiveData()
    val addToCartResult: MutableLiveData<ApiResource<CartItem?>> = MutableLiveData()

    /** The SKU of the size picked in the list. */
    var selectedSize: String = ""

    /** Set when the sheet only picks a size and adds nothing to the bag. */
    var isSizeSelected: Boolean = false
    var isSubmitting: Boolean = false

    var selectedProduct: Product? = null

    var configurableChildren: ArrayList<Product?> = ArrayList()

    /**
     * Asks the stock service for the quantity left of a pre-loved size.
     */
    fun checkStock(sku: String): Response<ReflauntStockCheckResponse> =
        shoppingBagRepository.ordersRepository.fetchStockAvailability(sku)

    /**
     * Adds one [childSku] of [sku] to the bag, the size being [sizeOption]. Results are posted, so
     * it may run on any dispatcher.
     */
    suspend fun addToCart(
        isLoggedIn: Boolean,
        quoteId: String,
        sizeOption: Int,
        sku: String,
        childSku: String?,
        recalculateTotals : Boolean
    ) = addToCart(true, isLoggedIn, quoteId, sizeOption, sku, childSku, recalculateTotals)

    private suspend fun addToCart(
        retryOnUnauthorized: Boolean,
        isLoggedIn: Boolean,
        quoteId: String,
        sizeOption: Int,
        sku: String,
        childSku: String?,
        recalculateTotals : Boolean
    ) {

        val serverEpoch = serverTimeManager.getStartEpochSecond()

        // True only when the product has addToCartAuthEndDateTime, it parses as an ISO-8601
        // instant, and that instant is not before the server start epoch. With serverEpoch 1000,
        // an end of 1000 passes and 999 fails. A missing or unparsable value gives false. Such a
        // product is added with a signed request.
        val isAuthValid: Boolean = try {
            val value = selectedProduct?.addToCartAuthEndDateTime
            val epochSeconds = value
                ?.let { Instant.parse(it).epochSecond }
                ?.takeIf { it >= serverEpoch }
            epochSeconds != null
        } catch (ex: Exception) {
            false
        }
        val cartItemResponse: Response<CartItem>
        // Any exception, including a null response hitting !!, ends the call after posting an
        // error to addToCartResult.
        try {
            cartItemResponse = shoppingBagRepository.addItemToCart(
                isAuthValid,
                childSku,
                !isLoggedIn,
                sku,
                quoteId,
                sizeOption,
                childSku,
                recalculateTotals
            )!!
        }catch (ex: Exception) {
            addToCartResult.postValue(ApiResource.errorWithMessage(ex.message.orEmpty()))
            return
        }

        if (!cartItemResponse.isSuccessful) {
            try {
                // On a 401 for a signed-in user, one-tap sign-in runs and the add is retried only
                // if sign-in succeeds; sign-in failure posts an ERROR with code 401. A guest's
                // cart is retried at once with a fresh quote id.
                // A 401 on the retry posts an ERROR with code 401.
                if (cartItemResponse.code() == 401) {
                    if (!retryOnUnauthorized) {
                        addToCartResult.postValue(
                            ApiResource(ResourceStatus.ERROR, null, null, 401, null))
                        return
                    }
                    if (isLoggedIn) {
                        registerRepository.oneTapSignIn().fold(
                            onSuccess = {
                                addToCart(
                                    retryOnUnauthorized = false,
                                    true,
                                    quoteId,
                                    sizeOption,
                                    sku,
                                    childSku,
                                    recalculateTotals
                                )
                            },
                            onFailure = {
                                addToCartResult.postValue(
                                    ApiResource(ResourceStatus.ERROR, null, null, 401, null))
                            }
                        )
                    } else {
                        // The cached guest cart is no longer valid: a new one is asked for.
                        shoppingBagRepository.ordersRepository.clearQuoteId()
                        addToCart(
                            retryOnUnauthorized = false,
                            false,
                            shoppingBagRepository.ordersRepository.resolveQuoteId(true, true),
                            sizeOption,
                            sku,
                            childSku,
                            recalculateTotals
                        )
                    }
                } else {
                    // Other failures post an error only when the body is a JSON object with a
                    // "message" field. Otherwise nothing is posted, and a body that fails to parse
                    // posts an error.
                    val error =
                        (cartItemResponse.errorBody()!!).charStream().readText()
                    val jsonObject = JSONObject(error)
                    if (jsonObject.has("message")) {
                        addToCartResult.postValue(
                            ApiResource.errorWithMessage(jsonObject.getString("message")))
                    }
                }
            }catch (ex: Exception){
                addToCartResult.postValue(ApiResource.errorWithMessage(ex.message.orEmpty()))
                return
            }

        } else {
            try {
                // A guest's cart is addressed by its quote id, so the one the server answers with
                // is kept for the next request.
                val cartItem = cartItemResponse.body()
                if (!isLoggedIn) {
                    (cartItem?.extensionAttributes?.quoteIdAPI ?: cartItem?.quoteId)?.let { id ->
                        configurationRepository.appCache.cachePrefs.edit().putString("key_quote_id", id).apply()
                    }
                }

                cartItem?.let {
                    dynamicYieldRepository.trackAddToCart(sku, it)
                }
                // Posted last, after the id is saved and tracking has run. If any of those steps
                // throws, no success is posted.
                addToCartResult.postValue(ApiResource.ok(cartItem))
            }catch (ex: Exception){
                return
            }
        }
    }
}
