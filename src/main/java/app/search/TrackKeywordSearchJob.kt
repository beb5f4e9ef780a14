package app.search

import app.json.JsonObjectBuilder
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel

class TrackKeywordSearchJob(
    private val viewModel: ClickableViewSearchResultsViewModel
) {
    suspend fun run() {
        // Sends nothing when landingKey is null; the key goes out as the keywords property of a
        // Keyword Search event.
        viewModel.landingKey?.let { kw ->
            val event = JsonObjectBuilder()
            event.put("name", "Keyword Search")
            val properties = JsonObjectBuilder()
            properties.put("keywords", kw)
            properties.put("dyType", "keyword-search-v1")
            event.add("properties", properties)
            viewModel.dynamicYieldRepository.sendEvent(event)
        }
    }
}
