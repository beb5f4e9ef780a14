/*
 * Gathers the customer-account calls of the app. It builds JSON bodies with Gson, builds URLs from
 * the server urls in ConfigurationRepository, and sends the requests through MainApi or
 * ShoppingBagApi. Most methods return an unexecuted Retrofit Call for the caller to run. A few
 * execute synchronously and hand back the Response, and the suspend ones wrap the outcome in
 * ApiResource or a Flow. PreferenceCache is the shared state: it supplies the signed-in user,
 * device id, reset token and guest flag, and it stores the returned user, auth token, OTP and
 * pre-order list.
 */
package app.cart

import app.analytics4.AppUtils
import app.cache.PreferenceCache
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import app.network2.ShoppingBagApi
import app.store2.StoreConfigHolder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.OneTapSignInResponse
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.data.models.deleteaccount.DeleteAccountContentResponse
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * The injected collaborators are public, and several getters below return the same appCache or
 * configurationRepository instance under other names, so every alias reads and writes one shared
 * store.
 */
class CustomerRepository @Inject constructor(
    val api: MainApi,
    val checkOutApi: ShoppingBagApi,
    val appCache: PreferenceCache,
    val configurationRepository: ConfigurationRepository,
    val memoryDataSource: StoreConfigHolder
) {

    /** Where the signed-in user is kept. */
    val userStore: PreferenceCache
        get() = appCache

    /** The saved preferences (country, user, language), under the name the product page uses. */
    val prefs: PreferenceCache
        get() = appCache

    /** The configuration (server urls, language), under the names the about-us screen uses. */
    val appPreferences: ConfigurationRepository
        get() = configurationRepository
    /**
     * A further name for the same configurationRepository, with the same object behind it as
     * appPreferences.
     */
    val languagePreference: ConfigurationRepository
        get() = configurationRepository

    /** What the app keeps in memory for the session. */
    fun getSession(): StoreConfigHolder = memoryDataSource

    /**
     * Empties the stored list that addPreOrderVpn builds up.
     */
    fun clearPreOrderVpn() {
        appCache.clearPreOrderVPNs()
    }

    /** The preference cache behind this repository. */
    val preferences: PreferenceCache
        get() = appCache

    /** The language the user picked, as stored in the preferences. */
    fun currentLanguage(): String = appCache.getLanguage()

    /*
   to clear the user session, login etc.
    */
    fun clearUserSession() {
        appCache.clearUserSession()
    }

    /**
     * Sends the request through checkOutApi.deleteCartItems with the customer's id in the path and
     * the configured admin token as bearer. Any thrown exception becomes badRequest, while a
     * non-2xx reply carries the message extracted from its error body.
     */
    suspend fun deleteAccount(customerId: Long): ApiResource<Any?> {
        return try {
            val headers = HashMap<String, String>().apply {
                this["Authorization"] =
                    "Bearer ${configurationRepository.getConfiguration().config.magento?.adminToken ?: ""}"
                this["Content-Type"] = "application/json"
            }
            val urlString =
                configurationRepository.getServerUrls().magentoRestUrl + "V1/customers/$customerId"
            val apiResponse = checkOutApi.deleteCartItems(headers, urlString)
            if (apiResponse.isSuccessful) {
                ApiResource.ok(apiResponse.body())
            } else {
                ApiResource.errorWithMessage(
                    AppUtils.extractJsonMessage(apiResponse.errorBody()?.charStream()?.readText())
                )
            }

        } catch (e: Exception) {
            ApiResource.badRequest()
        }
    }

    /**
     * Only builds the Call, so nothing is sent until the caller enqueues or executes it; the body
     * carries the current and the new password as plain JSON properties.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Call<String> {
        val serverUrls = configurationRepository.getServerUrls()
        var urlString = serverUrls.magentoRestUrl + "V1/customers/me/password"

        val params = JsonObject().apply {
            addProperty("currentPassword", currentPassword)
            addProperty("newPassword", newPassword)
        }

        return api.putString(urlString, params)
    }

    /**
     * The reset token comes from appCache, so it must have been stored there before this call, or
     * the server receives whatever getResetToken returns at that moment.
     */
    fun resetPassword(
        userModel: UserModel
    ): Call<String> {
        val serverUrls = configurationRepository.getServerUrls()
        val urlString = serverUrls.magentoRestUrl + "V1/customers/resetPassword"
        val resetToken = appCache.getResetToken()
        val params = JsonObject().apply {
            addProperty("email", userModel.email)
            addProperty("resetToken", resetToken)
            addProperty("newPassword", userModel.password)
        }

        return api.postStringBody(urlString, params)
    }

    /**
     * The encrypted email goes into the read-only permission URL together with the website id and
     * the API key for the store locale.
     */
    fun fetchByEncryptedEmail(encryptedEmail: String): Call<String> {
        val serverUrl = configurationRepository.getServerUrls()
        val websiteId = configurationRepository.getWebsiteId()
        // The cast throws if getApiKeyForLocale returns null or a value that is not a String.
        val apiKey = AppUtils.getApiKeyForLocale(configurationRepository.getStoreLocale()) as String

        val url = ServerUrlBuilder.getReadonlyPermissionUrl(
            websiteId,
            serverUrl,
            encryptedEmail,
            apiKey
        )
        // trim drops surrounding whitespace from the built URL before it is handed to Retrofit.
        return api.getString(url.trim().toString())
    }

    /**
     * @param
     * userModel must make sure that prefix, first-name, lastname and gender are provided non null.
     */
    fun updateCustomer(userModel: UserModel): Call<LogInUserResponse> {
        val serverUrls = configurationRepository.getServerUrls()
        // Addresses the signed-in customer ("me"), so the request depends on the auth the api
        // client attaches.
        val urlString = serverUrls.magentoRestUrl + "V1/customers/me"
        val websiteId = configurationRepository.getWebsiteId()

        val jsonObject = JsonObject().apply {
            add("customer", JsonObject().apply {
                addProperty("email", userModel.email)
                addProperty("firstname", userModel.firstname)
                addProperty("lastname", userModel.lastname)
                addProperty("prefix", userModel.prefix)
                addProperty("dob", userModel.dob)
                // the gender value is carried in the password field
                addProperty("gender", userModel.password)
                addProperty("website_id", websiteId)
                // Sends only the telephone attribute, which replaces any other custom attributes
                // of the model in this update.
                add("custom_attributes", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("attribute_code", "telephone")
                        addProperty("value", userModel.value)
                    })
                })
            })

        }
        return api.putLogIn(urlString, jsonObject)
    }

    /**
     * Posts the new customer together with the password, which sits at the top level beside
     * "customer" and not inside it.
     */
    fun registerCustomer(userModel: UserModel): Call<LogInUserResponse> {
        val serverUrls = configurationRepository.getServerUrls()
        val urlString = serverUrls.magentoRestUrl + "V1/customers/"

        val json = JsonObject().apply {
            add("customer", JsonObject().apply {
                addProperty("email", userModel.email)
                addProperty("firstname", userModel.firstname)
                addProperty("lastname", userModel.lastname)
                addProperty("prefix", userModel.prefix)
                val customAttributes = JsonArray().apply {
                    // Attributes from the model come first and telephone is always appended last;
                    // when custom_attributes is null the array holds telephone alone.
                    userModel.custom_attributes?.forEach { field ->
                        add(JsonObject().apply {
                            addProperty("attribute_code", field.attribute_code)
                            addProperty("value", field.value)
                        })
                    }
                    add(JsonObject().apply {
                        addProperty("attribute_code", "telephone")
                        addProperty("value", userModel.value)
                    })
                }
                add("extension_attributes", JsonObject().apply {
                    addProperty("is_subscribed", userModel.extensionAttributes)
                })
                add("custom_attributes", customAttributes)
            })
            addProperty("password", userModel.password)
        }

        return api.postLogInUser(urlString, json)
    }

    /**
     * Unlike registerCustomer, no password, prefix or subscription flag is sent; the customer is
     * identified by the provider_id attribute.
     */
    fun createSocialCustomer(userModel: UserModel): Call<LogInUserResponse> {
        val serverUrls = configurationRepository.getServerUrls()
        val urlString = serverUrls.magentoRestUrl + "V1/customers/"

        val json = JsonObject()
        val customer = JsonObject()
        val extensionAttributes = JsonObject()
        customer.addProperty("email", userModel.email)
        customer.addProperty("firstname", userModel.firstname)
        customer.addProperty("lastname", userModel.lastname)
        // the social provider id is carried in the password field
        val customAttributes = JsonArray().apply {
            add(JsonObject().apply {
                addProperty("attribute_code", "provider_id")
                addProperty("value", userModel.password)
            })
        }
        customer.add("custom_attributes", customAttributes)
        json.add("customer", customer)

        return api.postLogInUser(urlString, json)
    }

    /**
     * Exchanges email and password for a customer token and returns it as a raw String Call,
     * without storing it.
     */
    fun requestIntegrationToken(userModel: UserModel): Call<String> {
        val serverUrls = configurationRepository.getServerUrls()
        val urlString = serverUrls.magentoRestUrl + "V1/integration/customer/token"

        val json = JsonObject().apply {
            addProperty("username", userModel.email)
            addProperty("password", userModel.password)
        }

        return api.createToken(urlString, json)
    }

    /**
     * Returns 1 when a token was received and stored, 2 when the server rejected the request.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Runs the network call synchronously with execute(), so it blocks the calling thread. Only
     * IOException is turned into a failure; Gson and crypto exceptions reach the caller.
     */
    fun oneTapSignIn(): Result<Int> {
        try {
            val email = appCache.getUserInformation()?.email
            // The stored user's email is encrypted with AppUtils.encryptAes and tagged with the
            // "PROVIDER_0:EMAIL_" prefix before it is put into the URL.
            val encodedEmail = "PROVIDER_0:EMAIL_" + AppUtils.encryptAes(email)

            val serverUrl = configurationRepository.getServerUrls()
            val websiteId = configurationRepository.getWebsiteId()
            val apiKey = AppUtils.getApiKeyForLocale(configurationRepository.getStoreLocale()) as String

            val url = ServerUrlBuilder.getReadonlyPermissionUrl(
                websiteId,
                serverUrl,
                encodedEmail,
                apiKey
            )

            val response = api.getString(url.trim().toString()).execute()
            if (response.isSuccessful) {
                val oneTapSignInResponse = Gson().fromJson(
                    response.body() as String?,
                    OneTapSignInResponse::class.java
                )

                // A success body without a token still counts as 1, and it stores an empty string
                // as the auth token.
                val token = oneTapSignInResponse.token ?: ""
                saveAuthToken(token)
                return Result.success(1)
            } else {
                // A non-2xx reply is a success result holding 2, not a failure, so callers must
                // check the value and not only isSuccess.
                return Result.success(2)
            }
        } catch (e: IOException) {
            return Result.failure(e)
        }

    }

    /** The cities the address form offers: the static cities block. */
    fun loadAddressCall(): Call<*> = getStaticCitiesBlock()

    /**
     * The body is an Elasticsearch bool query matching the block whose identifier is
     * mobileapp_static_cities; the parsed JsonObject is posted to the CMS block search URL.
     */
    fun getStaticCitiesBlock(): Call<*> {
        val serverUrls = configurationRepository.getServerUrls()
        val urlString = serverUrls.elasticSearchCMSBlockSearchUrl

        val jsonElement = JsonParser.parseString(
            "{\"query\":{\"bool\":{\"must\":[{\"match\":{\"identifier\":\"mobileapp_static_cities\"}}]}}}"
        )
        val json = jsonElement.asJsonObject
        return api.postCities(urlString, json)
    }

    /**
     * The HTML of a static-content page (terms, privacy policy, ...): the text of its first
     * content block. Null when the page can't be had.
     */
    suspend fun getPageContent(identifier: String): String? = try {
        // Any exception, a non-2xx reply, a null body or an empty content list all collapse to
        // null.
        val response = api.getStoryBlockContent(
            CheckoutRepository.defaultHeaders(),
            "${configurationRepository.getServerUrls().catalogUrl}static-content/v1?identifier=$identifier"
        )
        if (response.isSuccessful) response.body()?.content?.firstOrNull()?.content else null
    } catch (e: Exception) {
        null
    }

    /**
     * The static-content page [identifier] (the privacy and cookie policy, ...) as one
     * ContentResponse. A refused token ends in TokenInvalidationException; network failures reach
     * the collector as they are.
     */
    fun getPrivacyPolicyWebContent(identifier: String): kotlinx.coroutines.flow.Flow<com.garnelia.levelshoes.ui.profile.policy.ContentResponse?> =
        kotlinx.coroutines.flow.flow {
            // The flow is cold: each collector triggers a fresh request.
            val response = api.getStoryBlockContent(
                CheckoutRepository.defaultHeaders(),
                "${configurationRepository.getServerUrls().catalogUrl}static-content/v1?identifier=$identifier"
            )
            // A 401 throws before anything is emitted, so collectors see the exception and no
            // ContentResponse.
            if (response.code() == 401) {
                throw com.garnelia.levelshoes.ui.profile.policy.TokenInvalidationException(
                    com.garnelia.levelshoes.ui.profile.policy.ForceLogutResponse(2, response.message())
                )
            }
            // The error object is built from the response message in both branches, so even a
            // successful emission carries it.
            val error = com.garnelia.levelshoes.ui.profile.policy.ContentResponse.Error(response.message())
            val page = response.body()
            // Status 0 means a non-2xx reply with null data. Status 1 means success, with data
            // holding the page title and the first content block, or null data when the body is
            // null.
            emit(
                if (!response.isSuccessful) com.garnelia.levelshoes.ui.profile.policy.ContentResponse(0, error, null)
                else com.garnelia.levelshoes.ui.profile.policy.ContentResponse(
                    1, error,
                    page?.let { com.garnelia.levelshoes.ui.profile.policy.ContentResponse.Data(it.title, it.content?.firstOrNull()?.content) }
                )
            )
        }

    /**
     * Reads the delete-account CMS content by identifier query. Failures of any kind give
     * badRequest without a message, unlike deleteAccount, which passes the server message on.
     */
    suspend fun getDeleteAccountContent(): ApiResource<DeleteAccountContentResponse?> {
        return try {
            val headers = hashMapOf(
                "x-level-platform" to "Android"
            )
            val serverUrls = configurationRepository.getServerUrls()
            val urlString =
                serverUrls.elasticSearchCMSBlockSearchUrl + "?q=identifier:mobileapp_delete_account_static_content"
            val apiResponse = api.getDeleteAccountContent(headers, urlString)

            if (apiResponse.isSuccessful) {
                ApiResource.ok(apiResponse.body())
            } else {
                ApiResource.badRequest()
            }
        } catch (e: Exception) {
            ApiResource.badRequest()
        }
    }

    /**
     * Gives "guest=" plus the encoded device id for a guest session, otherwise "owner=" plus the
     * encoded email of the stored user.
     */
    fun getUserTrackingId(): String {
        val isGuest = appCache.isGuestUser()
        val type = when {
            isGuest -> "guest"
            else -> "owner"
        }
        val rawId = when {
            isGuest -> appCache.getDeviceId()
            else -> appCache.getUserInformation()?.email ?: ""
        }

        // With no stored user, the owner branch encodes an empty string.
        return "$type=${AppUtils.base64Encode(rawId)}"
    }

    /**
     * Fetches the current customer from the customer-me URL, returned as an unexecuted Call.
     */
    fun getAppConfig(): Call<LogInUserResponse> {
        val urlString = ServerUrlBuilder.getCustomerMeUrl(configurationRepository.getServerUrls())
        return api.getLogInUser(urlString)
    }

    /**
     * Null when there is no stored user, no custom attributes, or no telephone attribute; the
     * first telephone entry wins.
     */
    fun getTelephone(): String? {
        return appCache.getUserInformation()?.customAttributes?.find {
            it.attributeCode == "telephone"
        }?.value
    }


    /**
     * Executes synchronously, so it must run off the main thread; IOException from execute()
     * reaches the caller.
     */
    fun getStoreCreditBalance(): Response<*> {
        val serverUrls = configurationRepository.getServerUrls()
        val urlString = serverUrls.magentoRestUrl + "V1/customers/me/store-credits/balance"
        return api.getRedeemGiftCard(urlString).execute()
    }

    /**
     * For a guest this returns the device id rather than an email, and for a signed-in user
     * without a stored email it returns an empty string.
     */
    fun getUserEmail(): String {

        return when {
            // Check if the user is currently in a guest session via the cache manager.
            appCache.isGuestUser() -> {
                // If in a guest session, return the cached device ID.
                appCache.getDeviceId()
            }

            else -> {
                val userInfo = appCache.getUserInformation()
                userInfo?.email ?: ""
            }
        }
    }

    /**
     * Like getStoreCreditBalance, this runs the request on the calling thread and returns the raw
     * Response without interpreting it.
     */
    fun redeemGiftCard(giftCard: String): Response<*> {
        val serverUrls = configurationRepository.getServerUrls()
        val urlString =
            serverUrls.magentoRestUrl + "V1/customers/me/store-credits/redeem-giftcard"
        val body = JsonObject().apply {
            addProperty("gift_code", giftCard)
        }
        return api.postRedeemGiftCard(urlString, body).execute()
    }

    /**
     * Appends the vpn only if it is not already there, so the stored list has no duplicates from
     * this path. The list is saved on every call, even when unchanged.
     */
    fun addPreOrderVpn(vpn: String) {
        val list = appCache.getStoredPreOrderVPNs() ?: ArrayList()
        if (!list.contains(vpn)) {
            list.add(vpn)
        }
        appCache.savePreOrderVPNs(list)
    }

    /*
       to save the user information
        */
    /**
     * Saves the customer with its addresses; the stored customer is replaced by the one the
     * server returns.
     */
    suspend fun saveCustomerAddress(
        customerRequest: com.garnelia.levelshoes.data.models.CustomerRequest
    ): ApiResource<LogInUserResponse?> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        // Runs on Dispatchers.IO because execute() blocks. Only IOException is mapped to
        // badRequest; other exceptions propagate.
        try {
            val url = ServerUrlBuilder.getCustomerMeUrl(configurationRepository.getServerUrls())
            val response = api.putCustomer(url, customerRequest).execute()
            if (response.isSuccessful) {
                // The server's copy of the customer replaces the cached user, so later reads see
                // the addresses as the server stored them.
                response.body()?.let { saveUserInformation(it) }
                ApiResource.success(200, response.body())
            } else {
                ApiResource.badRequest()
            }
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Passing null is forwarded unchanged to appCache.
     */
    fun saveUserInformation(userInformation: LogInUserResponse?) {
        appCache.saveUserInformation(userInformation)
    }

    fun requestPasswordOtp(userModel: UserModel): Call<String> {
        val serverUrls = configurationRepository.getServerUrls()
        val urlString = serverUrls.magentoRestUrl + "V1/customers/passwordmobile"

        // Shuffling the ten digits and taking four gives four distinct digits. For example, a
        // shuffle of [3,0,8,5,...] yields "3085"; a leading zero is kept because the result is a
        // string.
        val chance = (0..9).toMutableList()
        Collections.shuffle(chance, SecureRandom())
        val OTP = chance.take(4).joinToString("")

        // The code is cached under key_otp before the request is built, so it stays stored even if
        // the call is never executed or fails.
        appCache.cachePrefs.edit().putString("key_otp", OTP).apply()
        val websiteId = configurationRepository.getWebsiteId()
        val json = JsonObject().apply {
            addProperty("email", userModel.email)
            addProperty("mobiletoken", OTP)
            addProperty("template", "email_reset")
            addProperty("websiteId", websiteId)
        }

        return api.putString(urlString, json)
    }

    fun saveAuthToken(token: String) {
        appCache.saveAuthToken(token)
    }

    // region personalization stuff
    suspend fun updateSmsSubscription(isSubscribed: Boolean): ApiResource<String?> {
        // When no user is cached, the customer object omits email and names but is still sent with
        // the website id and the subscription flag.
        return try {
            // region JSON
            val jsonRequest = JsonObject().apply {
                add("customer", JsonObject().apply {
                    val user = appCache.getUserInformation()
                    if (user != null) {
                        // keeping the user personal information same.
                        addProperty("email", user.email)
                        addProperty("firstname", user.firstname)
                        addProperty("lastname", user.lastname)
                        addProperty("prefix", user.prefix)
                    }
                    addProperty("website_id", configurationRepository.getWebsiteId())
                    add("extension_attributes", JsonObject().apply {
                        addProperty("is_subscribed", isSubscribed)

                    })
                    add("custom_attributes", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("attribute_code", "lvl_subscription_sms_opt_in")
                            // The SMS opt-in attribute is sent as the string "1" or "0", while
                            // is_subscribed carries the same choice as a boolean.
                            addProperty("value", if (isSubscribed) "1" else "0")
                        })
                    })
                })
            }
            // endregion

            val serverUrls = configurationRepository.getServerUrls()
            val urlString = serverUrls.magentoRestUrl + "V1/customers/me"

            // A success body is cast to LogInUserResponse and cached as the current user; the
            // result is ok("") whether or not a body came back.
            val apiResponse = api.putLogInSuspend(urlString, jsonRequest)
            // region response
            if (apiResponse.isSuccessful) {
                (apiResponse.body() as LogInUserResponse?)?.let { saveUserInformation(it) }
                return ApiResource.ok("")
            } else {
                // Failure
                val msg = apiResponse.errorBody()?.charStream()?.readText()

                // A failed reply passes on the message AppUtils extracts from the raw error body,
                // and any thrown exception becomes badRequest.
                val message = AppUtils.extractJsonMessage(msg)
                return ApiResource.errorWithMessage(message)
            }
        } catch (_: Exception) {
            return ApiResource.badRequest()
        }
        // endregion
    }
    // endregion
}
