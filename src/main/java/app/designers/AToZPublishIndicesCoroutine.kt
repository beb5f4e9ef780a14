/*
 * Fills indexSet in place on the IO dispatcher, then publishes it as a list of letters.
 */
package app.designers

import com.garnelia.levelshoes.data.models.GenderBasedDesigner
import com.garnelia.levelshoes.ui.designers.AToZViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AToZPublishIndicesCoroutine(
        viewModel: AToZViewModel,
        indexSet: LinkedHashSet<String>,
        list: MutableList<GenderBasedDesigner>
) {
    withContext(Dispatchers.IO) {
        AToZIndexBuilderCoroutine(list, indexSet)
    }
    // postValue can be called from any thread, and observers receive the list on the main thread.
    viewModel.letterIndicesData.postValue(indexSet.toList())
}
