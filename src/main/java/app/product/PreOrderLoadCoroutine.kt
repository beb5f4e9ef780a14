package app.product

import com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreOrderLoadCoroutine(
    val viewModel: PreOrderLearnMoreViewModel,
):suspend (CoroutineScope)->kotlin.Unit{
    /**
     * Runs the block search on Dispatchers.IO and suspends until it finishes, so the caller
     * resumes only after the load completes.
     */
    override suspend fun invoke(scope:CoroutineScope){
        withContext(Dispatchers.IO) {
            LoadPreOrderBlocksCoroutine(this, viewModel).load()
        }
    }
}
