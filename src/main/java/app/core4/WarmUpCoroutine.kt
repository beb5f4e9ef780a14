/*
 * Runs SignInCoroutine(viewModel, null), used directly as the suspend block, on the IO dispatcher
 * and waits for it to finish.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WarmUpCoroutine
constructor(private val viewModel: MainViewModel){
   suspend  operator fun invoke() {

       withContext(Dispatchers.IO, SignInCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)


   }
}
