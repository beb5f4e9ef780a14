package com.garnelia.levelshoes.ui.home.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.DeliveryMessage
import com.garnelia.levelshoes.data.models.Product
import app.cardutils.SdkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.util.ArrayList
import javax.inject.Inject
import app.network2.ApiResource
import app.network2.ResourceStatus
import org.json.JSONObject
import app.cart.CheckoutRepository
import repository.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import repository.ShoppingBagRepository
import retrofit2.Response
import app.time2.ServerTimeManager

@HiltViewModel
class SizeSelectorBottomSheetViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val ordersRepository: CheckoutRepository,
    private val registerRepository: CustomerRepository,
    private val dynamicYieldRepository: DynamicYieldRepository,
    private val shoppingBagRepository: ShoppingBagRepository,
    private val serverTimeManager: ServerTimeManager,
) : ViewModel() {
    var deliveryMessage: DeliveryMessage? = null

    val sizeCheckResult: MutableLiveData<Any> = MutableLiveData()
    val addToCartResult: MutableLiveData<ApiResource<CartItem?>> = MutableLiveData()
    var selectedSize: String = ""
    var isSizeSelected: Boolean = false
    var isSubmitting: Boolean = false

    var selectedProduct: Product? = null

    lateinit var configurableChildren: ArrayList<Product?>

    /**
     * Writes LiveData.value directly, so it must resume on the main thread. Call it from a
     * main-dispatcher scope.
     */
    suspend fun addToCart(
        isNewCart: Boolean,
        sku: String?,
        quantity: Int,
        categoryName: String,
        size: String?,
        isPreOrder : Boolean
    ) {

        val serverEpoch = serverTimeManager.getStartEpochSecond()

        // True only when the product has addToCartAuthEndDateTime, it parses as an ISO-8601
        // instant, and that instant is not before the server start epoch. With serverEpoch 1000,
        // an end of 1000 passes and 999 fails. A missing or unparsable value gives false.
        val isAuthValid: Boolean = try {
            val value = selectedProduct?.addToCartAuthEndDateTime
            val epochSeconds = value
                ?.let { Instant.parse(it).epochSecond }
                ?.takeIf { it >= serverEpoch }
            epochSeconds != null
        } catch (ex: Exception) {
            false
        }
        val cartItemResponse: Response<CartItem?>
        // Any exception, including a null response hitting !!, ends the call without posting to
        // addToCartResult.
        try {
            cartItemResponse = shoppingBagRepository.addItemToCart(
                isAuthValid,
                registerRepository.getUserEmail(),
                isNewCart,
                categoryName,
                sku,
                quantity,
                size,isPreOrder
            )!!
        }catch (ex: Exception) {
            return
        }

        if (!cartItemResponse.isSuccessful) {
            try {
                // On a 401 for an existing cart, one-tap sign-in runs and the add is retried only
                // if sign-in succeeds; sign-in failure posts an ERROR with code 401. A new cart is
                // retried at once, with no sign-in.
                if (cartItemResponse.code() == 401) {
                    if (!isNewCart) {
                        registerRepository.oneTapSignIn().fold(
                            onSuccess = {
                                addToCart(
                                    false,
                                    sku,
                                    quantity,
                                    categoryName,
                                    size,
                                    isPreOrder
                                )
                            },
                            onFailure = {
                                addToCartResult.value =
                                    ApiResource(ResourceStatus.ERROR, null, null, 401, null)
                            }
                        )
                    } else {
                        addToCart(
                            true,
                            sku,
                            quantity,
                            categoryName,
                            size,
                            isPreOrder
                        )
                    }
                } else {
                    // Other failures post an error only when the body is a JSON object with a
                    // "message" field. Otherwise nothing is posted, and a body that fails to parse
                    // also returns silently.
                    val error =
                        SdkUtils.readFully(
                            (cartItemResponse.errorBody()!!).charStream()
                        )
                    val jsonObject = JSONObject(error)
                    if (jsonObject.has("message")) {
                        addToCartResult.value =
                            ApiResource.errorWithMessage(jsonObject.getString("message"))
                    }
                }
            }catch (ex: Exception){
                return
            }

        } else {
            try {
                // The extension-attribute quote id is saved only for a new cart, while quoteId is
                // saved on every success.
                if (isNewCart) {
                    cartItemResponse.body()?.extensionAttributes?.let { extAttr ->
                        val quoteIdAttr = extAttr.quoteIdAPI
                        quoteIdAttr?.let {
                            ordersRepository.saveQuoteId(it)
                        }
                    }
                }
                cartItemResponse.body()?.quoteId?.let { quoteId ->
                    ordersRepository.saveOrderQuoteId(quoteId)
                }

                cartItemResponse.body()?.let {
                    dynamicYieldRepository.trackAddToCart(categoryName, it)
                }
                // Posted last, after the ids are saved and tracking has run. If any of those steps
                // throws, no success is posted.
                addToCartResult.value =
                    ApiResource.ok(cartItemResponse.body())
            }catch (ex: Exception){
                return
            }
        }
    }
}
