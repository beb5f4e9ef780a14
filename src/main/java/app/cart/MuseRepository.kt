package app.cart

import app.cache.PreferenceCache
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import com.google.gson.JsonObject
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.GenericError
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.muse.MuseEnroll
import com.garnelia.levelshoes.data.models.muse.MuseLoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MuseRepository @Inject constructor(
    private val api: MainApi,
    private val appCache: PreferenceCache,
    private val configurationRepository: ConfigurationRepository,
    private val registerRepository: CustomerRepository
) {
    /**
     * Reports success even when no user is cached, and the fetched detail is then discarded.
     * Exceptions are caught and returned as a DEFAULT error rather than thrown.
     */
    suspend fun syncMuseDetail() = try {
        val response = api.getMuseConsumeData(
            ServerUrlBuilder.getMuseDetailUrl(configurationRepository.getServerUrls())
        )
        if (response.isSuccessful) {
            // The cached user is changed in place and saved back. If extensionAttributes is null,
            // the detail is dropped but the user is still saved.
            registerRepository.appCache.getUserInformation()?.run {
                extensionAttributes?.museDetail = response.body()?.museDetail
                registerRepository.saveUserInformation(this)
            }
            ApiResource.ok("")
        } else ApiResource.badRequest()
    } catch (e: Exception) {
        ApiResource.badRequest()
    }

    /**
     * The number is sent as given under telephone. On success the body is passed through unparsed
     * and may be null.
     */
    suspend fun enrollMuse(number: String) = try {
        val response = api.enrollMuse(
            ServerUrlBuilder.getEnrollMuseUrl(configurationRepository.getServerUrls()),
            JsonObject().apply { addProperty("telephone", number) }
        )
        if (response.isSuccessful) {
            ApiResource.ok(response.body())
        } else {
            ApiResource.badRequest()
        }
    } catch (e: Exception) {
        ApiResource.badRequest()
    }

    suspend fun searchCmsBlock(identifier: String) =
        try {
            val response = api.getLandingSimple(
                ServerUrlBuilder.getElasticSearchCMSBlockSearchUrl(configurationRepository.getServerUrls(), identifier)
            )
            if (response.isSuccessful) {
                ApiResource.ok(response.body())
            } else {
                ApiResource.badRequest()
            }
        } catch (e: Exception) {
            ApiResource.badRequest()
        }

    suspend fun validateOtpToken(number: String, token: String) = try {
        val response = api.loginMuse(
            ServerUrlBuilder.getMuseTokenValidateUrl(configurationRepository.getServerUrls()),
            JsonObject().apply {
                addProperty("telephone", number)
                addProperty("otp_token", token)
            }
        )
        if (response.isSuccessful) {
            ApiResource.ok(response.body())
        } else {
            ApiResource.badRequest()
        }
    } catch (e: Exception) {
        ApiResource.badRequest()
    }

    /**
     * Checks [otp] for [mobileNumber] in the background and posts the server's message, or the
     * failure's message, to [result]; a right code posts the [MuseLoginResponse] itself.
     */
    fun verifyOTPAPI(mobileNumber: String?, otp: String, result: MutableLiveData<Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = validateOtpToken(mobileNumber.orEmpty(), otp)
            // A right code makes the shopper a member: the cached details are refreshed before the
            // screen hears of it, and it then gets the whole answer.
            if (response.data?.status == true) {
                syncMuseDetail()
                result.postValue(response.data)
                return@launch
            }
            result.postValue(response.data?.message ?: response.message.orEmpty())
        }
    }

    /**
     * Sends a new code to [mobileNumber] by repeating the enrolment, then tells [callback] on the
     * main thread whether it succeeded, the error (empty description when none) and the response.
     * [museKey] is the programme key of the configuration; the enrolment call does not take it.
     */
    fun requestOTPAPI(
        mobileNumber: String?,
        museKey: String?,
        callback: (success: Boolean, error: GenericError, response: MuseEnroll?) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val response = withContext(Dispatchers.IO) { enrollMuse(mobileNumber.orEmpty()) }
            val enroll = response.data
            val error = if (response.status == ResourceStatus.SUCCESS) GenericError()
            else GenericError(response.code, response.message.orEmpty())
            callback(enroll?.status == true, error, enroll)
        }
    }

    /** The outcome of the last [signUpMemberAccount]: loading first, then the enrolment result. */
    val signUpResult = MutableLiveData<ApiResource<MuseEnroll>>()

    /**
     * Enrols [user] in Muse with [mobileNumber] under [callingCode] in the background, posting to
     * [signUpResult]. The number is sent as the calling code followed by the number.
     */
    fun signUpMemberAccount(user: LogInUserResponse, mobileNumber: String, callingCode: String) {
        signUpResult.postValue(ApiResource.loading())
        CoroutineScope(Dispatchers.IO).launch {
            signUpResult.postValue(enrollMuse(callingCode + mobileNumber))
        }
    }

    /**
     * The tier page: the JSON content of the CMS block mobileapp_muse_landing with its line breaks
     * and tabs removed, or "" when there is none.
     */
    suspend fun getMuseTierJson(): String =
        searchCmsBlock("mobileapp_muse_landing").data?.hits?.hits?.firstOrNull()?.source?.content
            ?.replace("\r", "")?.replace("\n", "")?.replace("\t", "").orEmpty()

    /** The learn-more page: the JSON content of the CMS block mobileapp_muse_benefits, or null. */
    suspend fun loadMuseLearnMore(): String? =
        searchCmsBlock("mobileapp_muse_benefits").data?.hits?.hits?.firstOrNull()?.source?.content

}
