/*
 * Reruns the designer search for the typed query within the view model's current category.
 */
package app.designers

import android.text.Editable
import com.garnelia.levelshoes.ui.designers.AToZFragment

suspend fun AToZSearchCoroutine(fragment: AToZFragment, query: Editable) {
     fragment.apply {
        viewModel.searchDesigners(query.toString(), viewModel.category)
    }
}
