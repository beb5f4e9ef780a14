/*
 * Launches loadHomeRevamp for kind in the target's view-model scope, so clearing that view model
 * cancels it.
 */
package app.home.revamp

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import kotlinx.coroutines.launch

fun launchHomeRevampLoad(target: NewHomePageRevamp, kind : String) {
    val fn = target.viewModel
    fn.viewModelScope.launch {
        loadHomeRevamp(fn, kind)
    }
}
