/*
 * Feeds the cart manager's counter flow into a ViewStateCollector for the activity, collecting
 * only while its lifecycle is at least CREATED.
 */
package app.core4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garnelia.levelshoes.ui.MainActivity
import kotlinx.coroutines.launch

fun startCartCollection(activity: MainActivity) {
    activity.lifecycleScope.launch {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.cartManager.counterFlow.collect(ViewStateCollector(activity, 0))
        }
    }
}
