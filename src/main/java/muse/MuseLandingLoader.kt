/*
 * Fetches the Muse landing document, parses its JSON content into MuseTierData and reports the
 * outcome on the view model's mutableResult. load first posts an empty state, then ends each path
 * with either ApiResource.ok holding the parsed data or ApiResource.badRequest.
 */
package muse

import app.bag.BagViewUtils
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.LandingResponse
import com.garnelia.levelshoes.data.models.muse.MuseTierData
import com.garnelia.levelshoes.ui.muse.memberinfo.MuseParsedTierType
import com.garnelia.levelshoes.ui.muse.memberinfo.MuseViewModel
import json.JsonConverter
import json.JsonTreeReader
import app.network2.ApiResource
import app.network2.ResourceStatus

class MuseLandingLoader(val viewModel: MuseViewModel) {


    suspend fun load() {
        BagViewUtils.postEmptyState(ApiResource, viewModel.mutableResult)
        val apiResource = viewModel.museRepository.fetch("mobileapp_muse_landing")
        // Any status other than SUCCESS is reported as badRequest.
        when (apiResource.status) {
            ResourceStatus.SUCCESS -> {
                val model = apiResource.data as BaseModel?
                if (model != null && model.hits?.hits != null && model.hits?.hits!!.isNotEmpty()) {
                    // Only the first hit is read; later hits are ignored.
                    val responseContent = model.hits?.hits?.get(0)?.source as LandingResponse?
                    var content = responseContent?.content

                    // Stripping these characters also removes them inside string values, so a
                    // value written as "a\r\nb" is parsed as "ab".
                    content = content?.replace("\r", "")?.replace("\n", "")?.replace("\t", "")

                    // Null or blank content gives null and so badRequest. This includes content
                    // that becomes empty once the characters above are stripped.
                    val landingData: MuseTierData? = if (content.isNullOrBlank()) {
                        null
                    } else {
                        val converter: JsonConverter = JsonConverter()
                        val parsed = converter.fromJson(
                            JsonTreeReader.parse(content),
                            MuseParsedTierType().type
                        ) as MuseTierData?
                        parsed
                    }
                    if (landingData != null)
                        viewModel.mutableResult.k(ApiResource.ok(landingData))
                    else
                        viewModel.mutableResult.k(ApiResource.badRequest())
                } else {
                    viewModel.mutableResult.k(ApiResource.badRequest())
                }
            }
            else -> viewModel.mutableResult.k(ApiResource.badRequest())
        }
    }
}
