/*
 * Reacts to each content result for the pre-order learn-more screen by its status ordinal. Ordinal
 * 0 hides the progress bar, reads the first hit's content string as a JSON array of FaqTitles,
 * stores the list in the view model and redraws the adapter with it. Ordinal 1 hides the bar, 2
 * shows it, and other ordinals change nothing.
 */
package app.product

import androidx.lifecycle.lifecycleScope
import android.view.View
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.ContentResponse
import com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreFragment
import com.garnelia.levelshoes.data.models.FaqTitles
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

class PreOrderLearnMoreStateHandler(val preOrderLearnMoreFragment: PreOrderLearnMoreFragment) : Function1<ApiResource<BaseModel<ContentResponse>?>, Unit> {
  override fun invoke(apiResource: ApiResource<BaseModel<ContentResponse>?>) {
    when (apiResource.status.ordinal) {
      0 -> {
        try {
          preOrderLearnMoreFragment.binding.progressBar.visibility = View.GONE
          val baseModel = apiResource.data
          // Only the first hit is read. Null data, an empty hits list or null content skips
          // parsing, so the list and adapter stay as they were with the bar hidden.
          val source = baseModel?.hits?.hits?.getOrNull(0)?.source
          source?.content?.let {
            val parsed = JsonParser.parseString(it)
            // JSON that parses but is not an array, such as an object, becomes a
            // JsonSyntaxException so it reaches the same catch below.
            if (!parsed.isJsonArray) throw JsonSyntaxException("Content is not a JSON array")
            val element: JsonArray = parsed.asJsonArray
            val type = object : TypeToken<ArrayList<FaqTitles>>() {}.type
            val viewModel = preOrderLearnMoreFragment.preOrderLearnMoreViewModel
            viewModel.learnMoreList = Gson().fromJson<ArrayList<FaqTitles>>(element, type)
            val preOrderLearnMoreAdapter = preOrderLearnMoreFragment.learnMoreAdapter
            // The adapter takes its list from the view model and is then redrawn in full with
            // notifyDataSetChanged.
            preOrderLearnMoreAdapter.faqTitles = preOrderLearnMoreFragment.preOrderLearnMoreViewModel.learnMoreList
            preOrderLearnMoreAdapter.notifyDataSetChanged()
          }
        } catch (e: JsonSyntaxException) {
          e.printStackTrace()
          // Content that is not the expected list closes the screen.
          @Suppress("UNCHECKED_CAST")
          preOrderLearnMoreFragment.lifecycleScope.launchWhenStarted(
            PreOrderLearnMoreContinuation(preOrderLearnMoreFragment, null) as suspend CoroutineScope.() -> Unit
          )
        }
      }
      1 -> {
        preOrderLearnMoreFragment.binding.progressBar.visibility = View.GONE
      }
      2 -> {
        preOrderLearnMoreFragment.binding.progressBar.visibility = View.VISIBLE
      }
      else -> {}
    }
  }
}
