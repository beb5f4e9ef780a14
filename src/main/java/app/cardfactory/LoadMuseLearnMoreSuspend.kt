/*
 * Loads Muse benefits content as an extension on the learn-more view model. It posts an empty
 * state to _result, fetches a CMS block by key, and parses the JSON string in the first hit's
 * content into MuseLearnMoreData. It then drops the landing entry and posts the result as ok. A
 * non-success response or blank content posts badRequest instead.
 */
package app.cardfactory

import app.bag.BagViewUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.LandingResponse
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData
import com.garnelia.levelshoes.ui.muse.enroll.MuseLearnMoreDataTypeToken
import com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser

suspend fun MuseLearnMoreViewModel.loadMuseLearnMoreSuspend() {
    BagViewUtils.postEmptyState(ApiResource, _result)
    val response = museRepository.searchCmsBlock("mobileapp_muse_benefits")
    if(response.status == ResourceStatus.SUCCESS) {

        // The nullable casts let a missing model, an empty hit list or an absent source reach the
        // blank check and badRequest without throwing. A source of another non-null type still
        // throws ClassCastException.
        val model = (response.data as BaseModel<*>?)
        val firstHit = model?.hits?.hits?.firstOrNull()
        val landingResponse = firstHit?.source as LandingResponse?

        val htmlString = landingResponse?.content
        if (!htmlString.isNullOrBlank()) {
            val gson = Gson()
            // The content field carries JSON text, and malformed JSON throws from Gson without
            // being caught here.
            val museLearnResponse: MuseLearnMoreData = gson.fromJson(JsonParser.parseString(htmlString), MuseLearnMoreDataTypeToken().type)
            val filteredItems  = museLearnResponse.data.filter {
                it.identifier != "mobileapp_muse_landing"
            }
            // The filtered list replaces data on the parsed object itself before that object is
            // posted.
            museLearnResponse.data = filteredItems
            _result.value = ApiResource.ok(museLearnResponse)
        } else {
            _result.value = ApiResource.badRequest()
        }
    }else{
        _result.value = ApiResource.badRequest()
    }
}
