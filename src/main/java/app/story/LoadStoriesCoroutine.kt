/*
 * Runs fetchVpnStatus on the IO dispatcher and suspends the caller until its request finishes.
 */
package app.story

import com.garnelia.levelshoes.ui.story.StoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StoryViewModel.loadStories(vpnArrayList: ArrayList<String>) {
    withContext(Dispatchers.IO) {
        fetchVpnStatus(vpnArrayList)
    }
}
