/*
 * Looks up one benefit document for the query and reports the outcome through the view model's
 * mutableBenefitData. Loading is posted first. Then exactly one of ok or badRequest follows on
 * every path that returns normally. ok is posted only when the first hit has non-blank content
 * that decodes and maps to MuseBenefitData.
 */
package app.muse

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.LandingResponse
import com.garnelia.levelshoes.data.models.muse.MuseBenefitData
import com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsViewModel
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.network2.badRequest
import app.network2.loading
import app.network2.ok
import app.muse.benefit.MuseBenefitUiState
import app.util.decode

internal class BenefitSearchCoroutine(
    val viewModel: MuseBenefitDetailsViewModel,
    val query: String
) {
    suspend fun run() {
        viewModel.mutableBenefitData.postValue(ApiResource.loading())
        // The query is lowercased before the lookup, so "Dubai" and "dubai" fetch the same
        // document.
        val location = query.lowercase()

        val response = viewModel.museRepository.getBenefitDocument(location)
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                val hits = response.data?.hits?.hits
                // Null and empty hit lists are treated alike, since both give badRequest.
                if (hits.isNullOrEmpty()) {
                    viewModel.mutableBenefitData.postValue(ApiResource.badRequest())
                    return
                }
                // Only the first hit is used, and any further hits are ignored. A null hit or
                // source leaves content null and leads to badRequest.
                val source = hits[0]?.source as LandingResponse?
                val title = source?.title
                val content = source?.content

                when {
                    !content.isNullOrBlank() -> try {
                        // The content is decoded before it is parsed. Any exception from decode,
                        // parsing or mapping is caught below and turned into badRequest.
                        val ruleText = JsonParser.parseString(content.decode())
                        val item: MuseBenefitData = Gson().fromJson(
                            ruleText,
                            object : TypeToken<MuseBenefitData>() {}.type
                        )
                        // A missing title becomes the text "null" through toString, not an empty
                        // string.
                        viewModel.mutableBenefitData.postValue(
                            ApiResource.ok(MuseBenefitUiState(title.toString(), item))
                        )
                    } catch (e: Exception) {
                        viewModel.mutableBenefitData.postValue(ApiResource.badRequest())
                    }
                    else ->
                        viewModel.mutableBenefitData.postValue(
                            ApiResource.badRequest()
                        )
                }
            }
            else ->
                viewModel.mutableBenefitData.postValue(ApiResource.badRequest())
        }
    }
}
