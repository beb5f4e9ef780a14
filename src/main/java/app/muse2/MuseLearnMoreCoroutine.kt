/*
 * Fetches the mobileapp_muse_benefits CMS block, takes the content string from its first hit and
 * parses it into MuseLearnMoreData, posted on mutableError. A non-success status, missing or empty
 * hits, or blank content each post an error resource instead.
 */
package app.muse2

import app.bag.postEmptyState
import app.resource.Resource
import app.network2.ResourceStatus
import app.util.sanitizeJson
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.LandingResponse
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel

suspend fun MyMuseViewModel.museLearnMoreCoroutine() {
    val errorLiveData = mutableError
    Resource.postEmptyState(errorLiveData)
    val response = museRepository.searchCmsBlock("mobileapp_muse_benefits")
    if (response.status == ResourceStatus.SUCCESS) {
        val responseData = response.data
        if (responseData != null && responseData.hits?.hits?.isNotEmpty() == true) {
            // The first hit's source is cast to LandingResponse; a null source yields null
            // content, while a non-null source of another type throws ClassCastException.
            val responseContent = (responseData.hits?.hits?.get(0)?.source as LandingResponse?)?.content
            if (!responseContent.isNullOrBlank()) {
                // Content goes through sanitizeJson and is parsed to a JSON tree before Gson maps
                // it; malformed JSON makes JsonParser throw rather than post an error.
                val data = Gson().fromJson<MuseLearnMoreData>(
                    JsonParser.parseString(responseContent.sanitizeJson()),
                    object :
                        TypeToken<MuseLearnMoreData>() {}.type
                )
                // The parsed benefits data is posted on the LiveData named mutableError, which
                // carries both the success and the error results.
                errorLiveData.value = Resource.success(data)
            } else {
                errorLiveData.value = Resource.error()
            }
        } else {
            errorLiveData.value = Resource.error()
        }
    } else {
        errorLiveData.value = Resource.error()
    }
}
