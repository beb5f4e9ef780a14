/*
 * Collects the wishlist feed only while started, cancelling on stop and restarting on every later
 * start.
 */
package app.home.revamp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp

suspend fun NewHomePageRevamp.collectWhenStarted() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFeed()
    }
}
