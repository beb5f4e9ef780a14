/*
 * On the IO dispatcher, passes the view model's current topic to fetchDynamicDesign and loads the
 * landing page for kind from either callback.
 */
package app.home.revamp

import app.cardutils.SdkUtils
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHomeRevamp(mdl: NewHomePageRevampViewModel, kind : String) {
    withContext(Dispatchers.IO) {
        val topic = mdl.topic
        SdkUtils.fetchDynamicDesign(
            topic, { text ->
                mdl.topic = text
                mdl.fetchLandingPage(kind)
            },
            { mdl.fetchLandingPage(kind) })
    }
}
