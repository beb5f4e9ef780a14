package app.cart

import app.cache.PreferenceCache
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import com.google.gson.JsonObject
import javax.inject.Inject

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

    /** The learn-more page: the JSON content of the CMS block mobileapp_muse_benefits, or null. */
    suspend fun loadMuseLearnMore(): String? =
        searchCmsBlock("mobileapp_muse_benefits").data?.hits?.hits?.firstOrNull()?.source?.content

}
