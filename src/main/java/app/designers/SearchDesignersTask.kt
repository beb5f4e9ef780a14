/*
 * Filters the designers under one letter of the loaded designer map by a query, rebuilds the view
 * model's letter index from the matches and posts them through valueLiveData. The designers list
 * is cleared first and refilled in place on the IO dispatcher, so it holds only this search's
 * matches.
 */
package app.designers

import app.network2.ApiResource
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.GenderBasedDesigner
import com.garnelia.levelshoes.ui.designers.AToZViewModel
import java.text.Normalizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchDesignersTask(
    private val viewModel: AToZViewModel,
    private val letter: String,
    private val query: String
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun search() {
        viewModel.designers.clear()
        withContext(Dispatchers.IO) {
            // Failures are captured in the Result and otherwise ignored
            runCatching {
                // With no data or no entry for the letter nothing is added, but the empty list is
                // still indexed and posted.
                val designers = ((viewModel.designersLiveData.value as ApiResource<HashMap<String, ArrayList<GenderBasedDesigner>>>?)
                    ?.data)?.get(letter)
                designers?.forEach {
                    val isEnglish = viewModel.configurationRepository.getLanguage() == "en"
                    val name =
                        if (isEnglish) {
                            // For English, accents and characters other than letters and digits
                            // are dropped, and the query loses its spaces: "Chloé" becomes
                            // "Chloe", which matches "chlo e".
                            it.name?.let { designerName ->
                                Normalizer.normalize(designerName, Normalizer.Form.NFD)
                                    .replace(Regex("[\\p{InCombiningDiacriticalMarks}]"), "")
                                    .filter { x -> x.isLetterOrDigit() }
                            }
                        } else it.name
                    if (isEnglish) {
                        if (name?.contains(query.replace(" ", ""), true) == true) {
                            viewModel.designers.add(it)
                        }
                    } else if (name?.contains(query, true) == true) {
                        viewModel.designers.add(it)
                    }
                }
                viewModel.buildLetterIndex(viewModel.designers)
                // postValue, as this runs off the main thread.
                viewModel.valueLiveData.postValue(ValueHolder(viewModel.designers))
            }
        }
    }
}
