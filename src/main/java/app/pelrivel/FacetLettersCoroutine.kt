/*
 * Works out the letters for the designers index from the options' names and posts them to the
 * given live data.
 */
package app.pelrivel

import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.data.models.FacetsOptions
import kotlinx.coroutines.CoroutineScope

class FacetLettersCoroutine(
    private val options: List<FacetsOptions>?,
    private val letters: MutableLiveData<List<String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Distinct upper-case initials, in the order the options appear
        letters.postValue(options
            .orEmpty()
            .mapNotNull { facetOption ->
                facetOption
                    .name
                    ?.firstOrNull()?.uppercase()
            }
            .toCollection(LinkedHashSet()).toList())
    }
}
