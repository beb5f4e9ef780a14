/*
 * Fetches the delete-account page content, parses the JSON string in the first search hit into a
 * DeleteAccountContentUiState, and posts loading, success or badRequest states to mutableResult
 * through postValue, so it can run off the main thread.
 */
package deleteaccount

import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountViewModel
import ui.content.state.ContentStyle
import ui.content.state.DeleteAccountContentUiState
import org.json.JSONObject
import app.network2.ApiResource
import app.network2.ResourceStatus

suspend fun loadContent(vm: DeleteAccountViewModel) {
    vm.mutableResult.postValue(ApiResource.loading())
    val result = vm.registerRepository.getDeleteAccountContent()
    if (result.status == ResourceStatus.SUCCESS) {
        val response = result.data
        val listHits = response?.hits?.hit
        // A successful response with no hits returns here without posting again, so the loading
        // state remains the last value.
        if (listHits.isNullOrEmpty()) return
        // Only the first hit is read. JSONObject and getJSONArray throw if the content is not
        // valid JSON or lacks a "content" array, whereas the optString reads below fall back to
        // empty strings.
        val content = response!!.hits!!.hit!![0].source.content
        val jsonResponse = JSONObject(content)
        val contentArray = jsonResponse.getJSONArray("content")
        val contentStyle = mutableListOf<ContentStyle>()
        for (i in 0 until contentArray.length()) {
            // Every array entry yields an item; an entry that is not an object gives empty text,
            // style and fontWeight.
            val item = ContentStyle(
                text = contentArray.optJSONObject(i)?.optString("text") ?: "",
                style = contentArray.optJSONObject(i)?.optString("style") ?: "",
                fontWeight = contentArray.optJSONObject(i)?.optString("fontWeight") ?: "",
            )
            contentStyle.add(item)
        }

        val uiState = DeleteAccountContentUiState(
            pageTitle = jsonResponse.optString("pageTitle"),
            actionTitle = jsonResponse.optString("actionTitle"),
            confirmationTitle = jsonResponse.optString("confirmationTitle"),
            confirmationMessage = jsonResponse.optString("confirmationMessage"),
            resultTitle = jsonResponse.optString("resultTitle"),
            resultMessage = jsonResponse.optString("resultMessage"),
            contentStyle = contentStyle
        )
        vm.mutableResult.postValue(ApiResource.ok(uiState))
    } else {
        // Any status other than SUCCESS is reported as badRequest, and the repository's own
        // message is not passed on.
        vm.mutableResult.postValue(ApiResource.badRequest())
    }
}
