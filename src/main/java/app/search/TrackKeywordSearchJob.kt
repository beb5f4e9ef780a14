/*
 * Sends a Keyword Search event carrying the view model's landing key to the dynamic yield
 * repository. When the landing key is null, nothing is sent.
 */
package app.search

import com.google.gson.JsonObject
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel

class TrackKeywordSearchJob(
    private val viewModel: ClickableViewSearchResultsViewModel
) {
    suspend fun run() {
        viewModel.landingKey?.let { kw ->
            val event = JsonObject()
            event.addProperty("name", "Keyword Search")
            val properties = JsonObject()
            properties.addProperty("keywords", kw)
            properties.addProperty("dyType", "keyword-search-v1")
            // properties is nested as an object under the event, beside name.
            event.add("properties", properties)
            viewModel.dynamicYieldRepository.sendEvent(event)
        }
    }
}
