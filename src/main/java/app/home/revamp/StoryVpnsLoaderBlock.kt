/*
 * Wraps a suspending call that makes the fragment's storyViewModel load stories for the given vpn
 * list.
 */
package app.home.revamp

import app.story.loadStories
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment

class StoryVpnsLoaderBlock(
    private val fragment: StoryComponentFragment,
    private val vpnsList: ArrayList<String>,
) {

    suspend fun load() {
        //load vpn stories
        fragment.storyViewModel.loadStories(vpnsList)
    }

}
