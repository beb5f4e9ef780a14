/*
 * Handles the result of the authenticity-promise request for the product page. On success it takes
 * the first hit's content string, reads its "authenticity_quality" array and renders the first
 * entry's text as HTML in the authenticity section. A malformed JSON string instead launches
 * NavigateUpCoroutine once the fragment is resumed. Statuses other than SUCCESS are ignored.
 */
package app.pdp.handlers

import androidx.lifecycle.lifecycleScope
import android.text.Html
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.AuthenticityPromise
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment

class AuthenticityPromiseHandler(private val fragment: ProductDetailsFragment) :
    (ApiResource<BaseModel<AuthenticityPromise>?>) -> Unit {
    override fun invoke(resource: ApiResource<BaseModel<AuthenticityPromise>?>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                try {
                    // Only the first hit counts; an empty or missing hit list leaves response
                    // null, so the view is left unchanged.
                    val hit: BaseModel.Hit<AuthenticityPromise>? = resource.data?.hits?.hits?.getOrNull(0)
                    val response: String? = hit?.source?.content

                    if (response != null) {
                        // A missing key gives a null element whose toString() is the text "null";
                        // Gson parses that to a null list, and the next check returns early.
                        val json: String? =
                            JsonParser.parseString(response).asJsonObject?.get("authenticity_quality")
                                .toString()
                        val list: ArrayList<AuthenticityPromise>? = Gson().fromJson(
                            json, object : TypeToken<ArrayList<AuthenticityPromise>>() {}.type
                        )
                        val first = list?.getOrNull(0) ?: return
                        // Html.fromHtml collapses raw newlines, so they become explicit breaks;
                        // for example "Genuine\nChecked" renders as two lines.
                        val s = first.content.replace("\n", "<br/>").trim()
                        val result = Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)
                        fragment.binding.authenticityPromise.setBody(result)
                    }
                } catch (e: JsonSyntaxException) {
                    // launchWhenResumed holds the coroutine until the fragment reaches RESUMED, so
                    // it never runs against a paused or stopped page.
                    @Suppress("UNCHECKED_CAST")
                    fragment.lifecycleScope.launchWhenResumed(
                        NavigateUpCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            else -> {}
        }
    }
}
